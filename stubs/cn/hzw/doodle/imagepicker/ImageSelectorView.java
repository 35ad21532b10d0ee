// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): a list of pictures on the device to pick one from.
package cn.hzw.doodle.imagepicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageSelectorView extends ListView {

    public ImageSelectorView(Context context, final List<String> imagePaths, final ImageSelectorListener listener) {
        super(context);
        List<String> names = new ArrayList<>();
        for (String path : imagePaths) {
            names.add(new File(path).getName());
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        setOnItemClickListener((parent, view, position, id) ->
                listener.onEnter(Collections.singletonList(imagePaths.get(position))));
    }

    public interface ImageSelectorListener {

        void onEnter(List<String> images);

        void onCancel();
    }
}
