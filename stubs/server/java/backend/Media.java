// Placeholder media of the back-end replacement (stubs/server): for each media url that the data
// names, a small valid file of its kind, with nothing recorded in it: an MP4 as long as its lesson
// or replay, an FLV stream header, an HLS live playlist.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Media {
    private Media() {
    }

    /** The placeholder for a url of the data ("{origin}/media/NAME"); null when no row names it. */
    static byte[] of(Store store, String url) {
        // the request threads change the data under this lock
        synchronized (store) {
            for (Map.Entry<String, Object> table : store.raw().entrySet()) {
                if (!(table.getValue() instanceof JSONArray)) {
                    continue;
                }
                for (Object o : (JSONArray) table.getValue()) {
                    for (Map.Entry<String, Object> field : ((JSONObject) o).entrySet()) {
                        if (url.equals(field.getValue())) {
                            return of(url, seconds((JSONObject) o, field.getKey()));
                        }
                    }
                }
            }
        }
        return null;
    }

    /** How long the row's media runs: a preview its trail time, a lesson its total time, a session its hours. */
    private static long seconds(JSONObject row, String key) {
        if ("previewUrl".equals(key) && row.getLongValue("trailTime") > 0) {
            return row.getLongValue("trailTime");
        }
        if (row.getLongValue("totalTime") > 0) {
            return row.getLongValue("totalTime");
        }
        if (row.containsKey("beginTime") && row.containsKey("endTime")) {
            return Math.max(60, (Base.time(row.getString("endTime")) - Base.time(row.getString("beginTime"))) / 1000);
        }
        return 60;
    }

    private static byte[] of(String url, long seconds) {
        if (url.endsWith(".m3u8")) {
            // a live stream that has no segment yet
            return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n".getBytes(StandardCharsets.US_ASCII);
        }
        if (url.endsWith(".flv")) {
            // an FLV header (video) and the first previous-tag size: a stream with no tag yet
            return new byte[] {'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0};
        }
        if (!url.endsWith(".mp4")) {
            return null;
        }
        // ISO BMFF: ftyp, then moov with the movie header and one empty video track, both of
        // the given length (timescale 1000)
        int ms = (int) Math.min(Integer.MAX_VALUE, seconds * 1000);
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), shorts(0x100, 0), ints(0, 0), matrix, new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0), shorts(0, 0, 0, 0), matrix, ints(320 << 16, 240 << 16));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, ms), shorts(0x55c4, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), ascii("vide"), ints(0, 0, 0), new byte[1]);
        byte[] stbl = box("stbl", box("stsd", ints(0, 0)), box("stts", ints(0, 0)), box("stsc", ints(0, 0)),
                box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)));
        byte[] minf = box("minf", box("vmhd", ints(1), shorts(0, 0, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] ftyp = box("ftyp", ascii("isom"), ints(0x200), ascii("isomiso2mp41"));
        return join(ftyp, box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf))));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = join(parts);
        return ByteBuffer.allocate(8 + body.length).putInt(8 + body.length).put(ascii(type)).put(body).array();
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer b = ByteBuffer.allocate(2 * values.length);
        for (int v : values) {
            b.putShort((short) v);
        }
        return b.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
