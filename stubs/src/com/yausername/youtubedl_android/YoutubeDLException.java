// Stand-in for youtubedl-android (com.yausername.youtubedl_android): its Android-built Python cannot run on a JVM,
// so this hands on to the host's yt-dlp command. Thrown when yt-dlp fails or finds no video.
package com.yausername.youtubedl_android;

public class YoutubeDLException extends Exception {
    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(Throwable cause) {
        super(cause);
    }
}
