package com.daldelin.ucdownloader.models.storymodels;

/**
 * The same answer as ReelsMedia, asked for a highlight's reel id.
 */
public class ReelsHighlightsMedia extends ReelsMedia {
}
