// Stand-in for the maker's media loader (stark.common.basic.media): audio files found on external storage.
// Decided: it uses media.LocalMediaLoader's scan of external storage by file extension, not MediaStore, which
// has no provider under the Robolectric host.
package stark.common.basic.media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.LocalMediaLoader;
import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "flac", "amr", "mid");

    // Newest first.
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : LocalMediaLoader.scanFiles(AUDIO)) {
            list.add(new AudioBean(file.getName(), file.getPath(), file.lastModified() / 1000));
        }
        return list;
    }
}
