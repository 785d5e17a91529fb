package com.dravavia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local photos: the image folders of the device's storage, and thumbnails decoded off the main
 * thread.
 */
public class UtilNew {

    private static final int THUMB_SIZE = 200;

    /**
     * Nothing here needs the context (callers may pass null).
     */
    public UtilNew(Context context) {
    }

    /**
     * Every folder of the external storage that holds images (jpg, jpeg, png, gif, bmp, webp),
     * hidden folders left out. The folder with the newest image comes first (the camera's,
     * usually), and each folder's images are listed newest first.
     */
    public List<FileTraversal> LocalImgFileList() {
        final Map<String, Long> newest = new HashMap<String, Long>();
        List<FileTraversal> folders = new ArrayList<FileTraversal>();
        scan(Environment.getExternalStorageDirectory(), folders, newest);
        Collections.sort(folders, new Comparator<FileTraversal>() {
            @Override
            public int compare(FileTraversal a, FileTraversal b) {
                return newest.get(b.filename).compareTo(newest.get(a.filename));
            }
        });
        return folders;
    }

    private void scan(File dir, List<FileTraversal> folders, Map<String, Long> newest) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        List<File> images = new ArrayList<File>();
        for (File f : files) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                scan(f, folders, newest);
            } else if (f.getName().toLowerCase().matches(".+\\.(jpg|jpeg|png|gif|bmp|webp)")) {
                images.add(f);
            }
        }
        if (images.isEmpty()) {
            return;
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
            }
        });
        FileTraversal folder = new FileTraversal();
        folder.filename = dir.getName();
        for (File f : images) {
            folder.filecontent.add(f.getAbsolutePath());
        }
        // Two folders of one name (say two "Camera") make one album.
        for (FileTraversal known : folders) {
            if (known.filename.equals(folder.filename)) {
                known.filecontent.addAll(folder.filecontent);
                Collections.sort(known.filecontent, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return Long.valueOf(new File(b).lastModified()).compareTo(new File(a).lastModified());
                    }
                });
                newest.put(known.filename, Math.max(newest.get(known.filename), images.get(0).lastModified()));
                return;
            }
        }
        folders.add(folder);
        newest.put(folder.filename, images.get(0).lastModified());
    }

    /**
     * Decodes a small thumbnail of the image at path on a worker thread, then hands it with the
     * view to callBack on the main thread (a null bitmap when the file can't be decoded).
     */
    public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String path) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeThumbnail(path);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultImgCall(imageView, bitmap);
                    }
                });
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
