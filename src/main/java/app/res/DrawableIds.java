package app.res;

public abstract class DrawableIds {
    /**
     * Generated resource id; its value must match the packaged resources.
     */
    public static int drawableId = 0x7f08008a;
}
