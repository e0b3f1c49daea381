package z3;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The media library's WebvttCueParser under its minified name: a the timing line pattern, d parses one cue. */
public final class h_2 {
    public static final Pattern a = WebvttCueParser.CUE_HEADER_PATTERN;

    /**
     * Parses the cue whose id (or null) and timing line were just read, with its text from input;
     * the media library's parser does the work, and input moves past the lines it used.
     */
    public static c_2 d(String id, Matcher timing, z1.m_2 input, List styles) {
        byte[] header = ((id != null ? id + "\n" : "") + timing.group(0) + "\n").getBytes(StandardCharsets.UTF_8);
        int rest = input.a();
        byte[] data = new byte[header.length + rest];
        System.arraycopy(header, 0, data, 0, header.length);
        System.arraycopy(input.a, input.b, data, header.length, rest);
        ParsableByteArray cueData = new ParsableByteArray(data);
        List<WebvttCssStyle> cssStyles = new ArrayList<>();
        for (Object style : styles) {
            cssStyles.add(((b_2) style).toStyle());
        }
        WebvttCueInfo info = WebvttCueParser.parseCue(cueData, cssStyles);
        input.F(input.b + Math.max(0, cueData.getPosition() - header.length));
        if (info == null) {
            return null;
        }
        Cue cue = info.cue;
        return new c_2(new y1.b_2(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap, cue.line, cue.lineType,
                cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size, cue.bitmapHeight,
                cue.windowColorSet, cue.windowColor, cue.verticalType, cue.shearDegrees), info.startTimeUs, info.endTimeUs);
    }
}
