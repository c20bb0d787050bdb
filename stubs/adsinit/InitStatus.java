// Stand-in for AdMob's InitializationStatus (play-services-ads).
package adsinit;

public final class InitStatus {
}
