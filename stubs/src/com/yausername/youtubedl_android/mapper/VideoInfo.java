// Stand-in for youtubedl-android (com.yausername.youtubedl_android): its Android-built Python cannot run on a JVM,
// so this hands on to the host's yt-dlp command. The fields of yt-dlp's JSON the app reads, filled by Gson.
package com.yausername.youtubedl_android.mapper;

public class VideoInfo {
    private String title;
    private String thumbnail;
    private String url;
    private String ext;
    private double duration;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /** The media URL to download. */
    public String getUrl() {
        return url;
    }

    public String getExt() {
        return ext;
    }

    /** Seconds, whole. */
    public int getDuration() {
        return (int) duration;
    }
}
