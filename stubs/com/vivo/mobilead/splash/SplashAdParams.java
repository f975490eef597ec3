// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    String positionId;
    int fetchTimeout;
    int orientation;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        // Unused, as no ad shows here.
        public void setAppTitle(String appTitle) {}

        public void setAppDesc(String appDesc) {}

        public void setSplashOrientation(int orientation) {
            params.orientation = orientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
