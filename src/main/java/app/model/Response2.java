/*
 * Carries a loaded response with its headers, whether it was compressed and at what ratio, whether
 * it came from cache, a file and a content type. One constructor takes a URL and leaves the stream
 * null; the other takes a BufferedInputStream and leaves the URL null. The getters return the
 * fields as stored, and since the fields are public, callers can also change them directly.
 */
package app.model;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class Response2 {
    public Map<String,String> headers;
    public boolean compressed;
    public float ratio;
    public boolean cached;
    public File file;
    public String contentType;
    public BufferedInputStream stream;
    public String url;

    public Response2(String url, Map<String,String> headers, boolean compressed, float ratio, boolean cached, File file, String contentType) {
        this.url = url;
        this.headers = headers;
        this.compressed = compressed;
        this.ratio = ratio;
        this.cached = cached;
        this.file = file;
        this.contentType = contentType;
    }

    public File getFile() {
        return file;
    }

    public Map<String,String> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public float getRatio() {
        return ratio;
    }

    public String getUrl() {
        return url;
    }

    public BufferedInputStream getStream() {
        return stream;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /**
     * Objects built here return null from getUrl, so their content can only be reached through
     * getStream or the file.
     */
    public Response2(BufferedInputStream stream, Map<String,String> headers, boolean compressed, float ratio, boolean cached, File file, String contentType) {
        this.headers = headers;
        this.compressed = compressed;
        this.ratio = ratio;
        this.cached = cached;
        this.file = file;
        this.contentType = contentType;
        this.stream = stream;
    }
}
