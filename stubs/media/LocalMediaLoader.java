// Stand-in for the maker's local media loader (package media): pictures and videos found on external storage.
// Decided: it scans Environment.getExternalStorageDirectory() recursively (hidden entries skipped) by file
// extension instead of querying MediaStore, as that is what runs under the Robolectric host, where no MediaStore
// provider exists. MediaLoader's audio list uses the same scan (scanFiles).
package media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocalMediaLoader {

    private static final List<String> PICTURES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");

    // type 1: pictures, 2: videos. The context is not needed by the scan.
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : scanFiles(type == 2 ? VIDEOS : PICTURES)) {
            long duration = type == 2 ? readDuration(file.getPath()) : 0;
            list.add(new SelectMediaEntity(file.getPath(), file.getName(), duration, file.length(), file.lastModified() / 1000));
        }
        return list;
    }

    // Files under external storage whose lower-cased extension is one of extensions, newest first.
    public static List<File> scanFiles(Collection<String> extensions) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), extensions, files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private static void collect(File dir, Collection<String> extensions, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, extensions, files);
            } else if (extensions.contains(FileUtils.getFileExtension(child).toLowerCase(Locale.ROOT))) {
                files.add(child);
            }
        }
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
