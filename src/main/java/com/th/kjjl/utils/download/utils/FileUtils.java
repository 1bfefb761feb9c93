/*
 * Builds the local paths of downloaded files and the ids of download tasks. A file's folder
 * depends on the logged-in user, the version check in File10Utils and the file type. Its name
 * depends on the item id and the last segment of its url. isFileExist, getFilePath and
 * delFileIfExist all combine folder and name the same way. encryption turns text into a lower-case
 * hex MD5 digest, which is used for per-user folder names and for task ids.
 */
package com.th.kjjl.utils.download.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.download.task.TaskType;

import app.account.LoginUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件操作
 */

public class FileUtils {

    public static boolean isFileExist(Context context, int fileType, int id, String url){

        String fileName = getFileNameFromUrl(fileType, id, url);
        String desc = getDefaultFilePath(context, fileType);
        String path = desc + fileName;
        File file = new File(path);

        return !file.exists() ? false : true;
    }

    public static String getFilePath(Context context, int fileType, int id, String url){
        String filePath = "";

        if (!TextUtils.isEmpty(url)){
            String fileName = getFileNameFromUrl(fileType, id, url);
            String desc = getDefaultFilePath(context, fileType);
            String path = desc + fileName;
            File file = new File(path);
            // An empty url or a missing file gives the empty string, never a path that is not on
            // disk.
            filePath = file.exists() ? path : filePath;
        }
        return filePath;
    }

    public static void delFileIfExist(Context context, int fileType, int id,String url) {
        String fileName = getFileNameFromUrl(fileType, id, url);
        String desc = getDefaultFilePath(context ,fileType);
        String path = desc + fileName;
        File file = new File(path);

        if (file.exists()) {
            file.delete();
        }
    }

    public static String getFileNameFromUrl(int fileType, int id, String url) {
        String fileName = "";
        if (!TextUtils.isEmpty(url)) {
            // The name is the id followed by the url's last path segment; for video every ".mp4"
            // is removed. For example, id 12 and ".../b.mp4" give "12b", while a resource
            // ".../b.pdf" gives "12b.pdf".
            if (fileType == TaskType.TASK_VIDEO){
                //视频文件名称
                fileName = id + url.substring(url.lastIndexOf("/") + 1).replace(".mp4","");
            }
            else if (fileType == TaskType.TASK_RES){
                //资源文件名称
                fileName = id + url.substring(url.lastIndexOf("/") + 1);
            }
        }
        // An empty url or any other file type falls back to the current time in milliseconds, so
        // two calls can give different names.
        fileName = TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
        return fileName;
    }

    /**
     * 获取视频或资源保存的路径
     * @param fileType 文件类型：TaskType.TASK_VIDEO-视频 TaskType.TASK_RES-资源
     */
    public static String getDefaultFilePath(Context context, int fileType) {
        String desc = "";

        // A logged-in user gets a folder named by the MD5 of their id, which keeps each user's
        // downloads apart. Without a user id, shared video and res folders are used.
        String userId = LoginUtil.getUserId();

        if (!TextUtils.isEmpty(userId)) {
            // On this branch folders sit under File10Utils' video or document directory and start
            // with a dot. Otherwise they sit under external storage, in a hidden folder named
            // after the package.
            if (File10Utils.isVersionGreaterThanQ()) {
                if (fileType == TaskType.TASK_VIDEO) {
                    //视频
                    desc = File10Utils.getVideoDirPath(context) + "." + FileUtils.encryption(userId) + "/";
                }
                else if (fileType == TaskType.TASK_RES) {
                    //资源文件
                    desc = File10Utils.getDocumentDirPath(context) + "." + FileUtils.encryption(userId) + "/";
                }
            }
            else {
                if (fileType == TaskType.TASK_VIDEO) {
                    //视频
                    desc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/." + context.getPackageName() + "/" + FileUtils.encryption(userId) + "/video/";
                }
                if (fileType == TaskType.TASK_RES) {
                    //资源文件
                    desc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/." + context.getPackageName() + "/" + FileUtils.encryption(userId) + "/res/";
                }
            }
        }
        else {
            if (File10Utils.isVersionGreaterThanQ()) {
                if (fileType == TaskType.TASK_VIDEO) {
                    //视频
                    desc = File10Utils.getVideoDirPath(context) + ".video/";
                }
                else if (fileType == TaskType.TASK_RES) {
                    //资源文件
                    desc = File10Utils.getDocumentDirPath(context) + ".res/";
                }
            }
            else {
                if (fileType == TaskType.TASK_VIDEO) {
                    //视频
                    desc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/." + context.getPackageName() + "/video/";
                }
                if (fileType == TaskType.TASK_RES) {
                    //资源文件
                    desc = Environment.getExternalStorageDirectory().getAbsolutePath() + "/." + context.getPackageName() + "/res/";
                }
            }
        }
        // The folder is created if missing, so callers can write into the returned path at once.
        // For an unknown file type the path stays empty.
        File pathFile = new File(desc);
        if(!pathFile.exists()){
            pathFile.mkdirs();
        }
        return desc;
    }

    /**
     * 获取taskId
     */
    public static String getTaskId(int fileType, String url) {
        // The id is the decimal hashCode of the MD5 of user id, type and url joined together. So
        // the same url gets different ids per user and per type, and the id may be negative.
        return String.valueOf(encryption(LoginUtil.getUserId() + fileType + url).hashCode());
    }

    public static String encryption(String plainText) {
        String re_md5 = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            md.update(plainText.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so adding 256 maps e.g. -1 to 255. Values under 16 get a
                // leading zero, which makes each byte two hex digits and the result 32 characters.
                i = b[offset];
                if(i<0)
                    i+= 256;
                if(i<16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            re_md5 = buf.toString();

        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the empty string is returned.
            e.printStackTrace();
        }
        return re_md5;
    }

    /**
     * The folder that resource files (documents, attachments) are saved in.
     */
    public static String getDefaultResFilePath(Context context) {
        return getDefaultFilePath(context, TaskType.TASK_RES);
    }

    /**
     * Where the file at url is saved: its own folder (named by the url's MD5) under the resource
     * folder, keeping the file's name.
     */
    public static String getSavePath(Context context, String url) {
        File dir = new File(getDefaultResFilePath(context) + File10Utils.md5(url));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/" + File10Utils.getFileName(url);
    }

    /**
     * The text of a file of the app's assets; "" when it can't be read.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without line breaks.
                sb.append(line);
            }
        } catch (IOException e) {
            return "";
        }
        return sb.toString();
    }
}
