// Stand-in for ExoPlayer's TTML delete-text span (served, but package-private): marks text to drop from a cue.
package ttml;

public final class DeleteTextSpan {
}
