/*
 * Builds VideoPlayerViewModel with its no-argument constructor. The factory keeps no state, so
 * create() returns one shared instance, while get() and newVideoPlayerViewModel() each construct a
 * new view model per call.
 */
package com.brarefen.ui.main.player;

import dagger.internal.Factory;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
    private static final VideoPlayerViewModel_Factory INSTANCE = new VideoPlayerViewModel_Factory();

    @Override
    public VideoPlayerViewModel get() {
        return provideInstance();
    }

    public static VideoPlayerViewModel provideInstance() {
        return new VideoPlayerViewModel();
    }

    public static VideoPlayerViewModel_Factory create() {
        return INSTANCE;
    }

    public static VideoPlayerViewModel newVideoPlayerViewModel() {
        return new VideoPlayerViewModel();
    }
}
