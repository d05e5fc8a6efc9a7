// Stand-in for ExoPlayer's TTML node (served, but package-private in com.google.android.exoplayer2.text.ttml): a timed
// element with text or an image in a region, and its children. It keeps no styles.
package ttml;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TtmlNode {
    public final String text;
    public final String imageId;
    public final String regionId;
    public final long startTimeUs;
    public final long endTimeUs;
    public final List<TtmlNode> children = new ArrayList<>();

    public TtmlNode(String text, String imageId, String regionId, long startTimeUs, long endTimeUs) {
        this.text = text;
        this.imageId = imageId;
        this.regionId = regionId;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public boolean isActive(long timeUs) {
        // Unset start or end times get no special case here, while ExoPlayer treats C.TIME_UNSET
        // as open-ended.
        return startTimeUs <= timeUs && timeUs < endTimeUs;
    }

    public void getEventTimes(TreeSet<Long> out, boolean descendsFromParagraph) {
        // Every node's times are added here, while ExoPlayer adds only those of p nodes, their
        // descendants and images, and skips unset times.
        out.add(startTimeUs);
        out.add(endTimeUs);
        for (TtmlNode child : children) {
            child.getEventTimes(out, descendsFromParagraph);
        }
    }

    /** Adds (region, image id) for every image shown at timeUs. */
    public void traverseForImage(long timeUs, String inheritedRegion, List<Pair<String, String>> out) {
        String region = regionId != null ? regionId : inheritedRegion;
        if (!isActive(timeUs)) {
            return;
        }
        if (imageId != null) {
            out.add(new Pair<>(region, imageId));
        }
        for (TtmlNode child : children) {
            child.traverseForImage(timeUs, region, out);
        }
    }

    /** Appends the text shown at timeUs to the cue of its region. */
    public void traverseForText(long timeUs, boolean descendsFromParagraph, String inheritedRegion, Map<String, Cue.Builder> out) {
        String region = regionId != null ? regionId : inheritedRegion;
        if (!isActive(timeUs)) {
            return;
        }
        if (text != null) {
            Cue.Builder cue = out.get(region);
            if (cue == null) {
                cue = new Cue.Builder().setText(new SpannableStringBuilder());
                out.put(region, cue);
            }
            ((SpannableStringBuilder) cue.getText()).append(text);
        }
        for (TtmlNode child : children) {
            child.traverseForText(timeUs, descendsFromParagraph, region, out);
        }
    }

    /** Applies styles to the region cues; this stand-in keeps no styles, so the text stays as it is. */
    public void traverseForStyle(long timeUs, Map<String, ?> globalStyles, Map<String, TtmlRegion> regions, String inheritedRegion,
            Map<String, Cue.Builder> out) {
    }
}
