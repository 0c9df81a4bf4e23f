package app.gesture;

import android.widget.ImageView;

/**
 * position indexes the chosen image; implementations decide the boolean result.
 */
public interface ImageChoiceListener {

    /**
     * This method on image chosen
     *
     * @param position is index position of chosen image.
     * @param imageView is reference to the image view.
     */
    boolean onImageChosen(int position, ImageView imageView);
}
