// Stand-in for AdMob's OnInitializationCompleteListener (play-services-ads).
package adsinit;

public interface InitializationListener {
    void onComplete(InitStatus status);
}
