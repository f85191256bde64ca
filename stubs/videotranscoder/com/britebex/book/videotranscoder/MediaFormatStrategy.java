package com.britebex.book.videotranscoder;

/**
 * Stand-in for the video transcoder's output format choice (see {@link MediaTranscoder}). The
 * stand-in copies the video unchanged, so the choice carries nothing.
 */
public final class MediaFormatStrategy {

    MediaFormatStrategy() {
    }
}
