// Stand-in for a media3 internal (the code's name, not the app's ImageLoader): a player holding its renderers.
package imaging;

public class ImageLoader {
    public captions.Renderer[] outputs = new captions.Renderer[0];
}
