package com.britebex.book.videotranscoder;

/**
 * Stand-in for the video transcoder's preset output formats (see {@link MediaTranscoder}, which copies
 * the video unchanged and so applies none).
 */
public class MediaFormatStrategyPresets {

    public MediaFormatStrategy createAndroid720pStrategy(String inPath) {
        return new MediaFormatStrategy();
    }
}
