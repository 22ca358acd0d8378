package com.mopub.nativeads;

/** Stand-in for MoPub ViewBinder: the layout a native ad is drawn into. */
public class ViewBinder {
    public final int layoutId;

    ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public ViewBinder build() {
            return new ViewBinder(layoutId);
        }
    }
}
