// Stand-in for AdMob's LoadAdError (play-services-ads); the stand-in ads never fail to load.
package aderror;

public final class AdLoadError {
}
