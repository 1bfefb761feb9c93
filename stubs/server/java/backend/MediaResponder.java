// Part of the back-end replacement (stubs/server): a plain HTTP/1.1 responder for the placeholder
// media. The JDK's HttpServer always writes its length header as "Content-length", and the
// download library (Aria) looks it up as "Content-Length" in the client's case-sensitive header
// map, so it took every file as empty; this responder writes the header as HTTP spells it, and
// answers a byte range with its part (206), as media servers do: Aria's download of a whole-file
// answer (200) to its "Range: bytes=0-" ended with no file.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class MediaResponder {
    private final ServerSocket socket;
    private final Store store;

    MediaResponder(Store store) throws IOException {
        this.store = store;
        socket = new ServerSocket(0);
        Thread accept = new Thread(this::accept, "backend-media");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> answer(client), "backend-media-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** GET /media/NAME: the placeholder of the media the data names so. */
    private void answer(Socket client) {
        try (client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] line = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.regionMatches(true, 0, "Range: bytes=", 0, 13)) {
                    range = h.substring(13).trim();
                }
            }
            String path = line.length > 1 ? line[1] : "";
            byte[] data = Media.of(store, "{origin}" + path);
            OutputStream o = client.getOutputStream();
            String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".flv") ? "video/x-flv" : "application/vnd.apple.mpegurl";
            String head;
            int from = 0;
            int to = data == null ? 0 : data.length - 1;
            if (data == null) {
                head = "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n";
            } else if (range != null && range.matches("\\d+-\\d*")) {
                // a part from the given byte (a download resuming, or the first request of one)
                String[] fromTo = range.split("-", -1);
                from = Integer.parseInt(fromTo[0]);
                to = fromTo[1].isEmpty() ? to : Math.min(to, Integer.parseInt(fromTo[1]));
                head = "HTTP/1.1 206 Partial Content\r\nContent-Type: " + type + "\r\nContent-Range: bytes " + from + "-" + to + "/"
                        + data.length + "\r\nContent-Length: " + (to - from + 1) + "\r\n";
            } else {
                head = "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + data.length + "\r\n";
            }
            o.write((head + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (data != null && !"HEAD".equals(line[0]) && from <= to) {
                o.write(data, from, to - from + 1);
            }
            o.flush();
        } catch (IOException e) {
            // the client went away
        }
    }
}
