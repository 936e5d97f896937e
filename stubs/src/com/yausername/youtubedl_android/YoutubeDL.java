// Stand-in for youtubedl-android (com.yausername.youtubedl_android): its Android-built Python cannot run on a JVM,
// so this hands on to the host's yt-dlp command (Debian package yt-dlp). Only the members the app calls.
package com.yausername.youtubedl_android;

import android.content.Context;

import com.google.gson.Gson;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** Checks that yt-dlp can be run. */
    public void init(Context context) throws YoutubeDLException, InterruptedException {
        run("yt-dlp", "--version");
    }

    /** Extracts the first video of a page or a media URL: yt-dlp --dump-json, first JSON line. */
    public VideoInfo getInfo(String url) throws YoutubeDLException, InterruptedException {
        String out = run("yt-dlp", "--dump-json", "--no-warnings", url);
        if (out.trim().isEmpty()) {
            throw new YoutubeDLException("No video found: " + url);
        }
        return new Gson().fromJson(out.split("\n", 2)[0], VideoInfo.class);
    }

    private static String run(String... command) throws YoutubeDLException, InterruptedException {
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        }
        try {
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new YoutubeDLException(err.trim());
            }
            return out;
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        } finally {
            process.destroy();
        }
    }
}
