package crypto;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps downloaded lesson videos unplayable outside the app: the head of the file is XOR-ed in
 * place with the app's key, so that the same call both encrypts a plain file and decrypts an
 * encrypted one (the offline player decrypts before playing and encrypts again on leaving).
 */
public class FileEncryptor {

    /**
     * How many bytes at the head of the file are changed: enough to spoil the container header.
     */
    static final int HEAD = 2048;

    private static final byte[] KEY = "zx-video-download".getBytes();

    /**
     * Encrypts a plain file in place; false when it is missing or cannot be written.
     */
    public boolean encrypt(String path) {
        return crypt(path);
    }

    /**
     * Flips the head of the file between its plain and encrypted form; false when the file is
     * missing or cannot be read or written.
     */
    public boolean crypt(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            int length = (int) Math.min(HEAD, raf.length());
            byte[] head = new byte[length];
            raf.readFully(head);
            for (int i = 0; i < length; i++) {
                head[i] ^= KEY[i % KEY.length];
            }
            raf.seek(0);
            raf.write(head);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
