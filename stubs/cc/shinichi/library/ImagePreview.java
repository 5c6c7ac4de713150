// Stand-in for the image viewer: full screen; a tap shows the next, then closes.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> images;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setImageList(List<String> images) {
        this.images = images;
    }

    public void I(boolean flag) {
    }

    public void J(boolean flag) {
    }

    /**
     * The library starts its own preview activity; this stub shows a Dialog instead.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        int[] shown = {index - 1};
        View.OnClickListener next = v -> {
            if (++shown[0] < images.size()) {
                Glide.with(context).load(images.get(shown[0])).placeholder(android.R.color.black).into(view);
            } else {
                dialog.dismiss();
            }
        };
        next.onClick(view);
        view.setOnClickListener(next);
        dialog.setContentView(view);
        dialog.show();
    }
}
