package app.gesture;

import android.widget.ImageView;

/**
 * position indexes the selected image; implementations decide the boolean result.
 */
public interface ImageSelectionListener {

    /**
     * This method gives method callback after image is selected.
     *
     * @param position is index position of selected image.
     * @param imageView is reference to selected image.
     */
    boolean onImageSelected(int position, ImageView imageView);
}
