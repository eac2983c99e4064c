// Stand-in for media3's RendererCapabilities.create and a UI library's template lookup helper.
package G0;

import org.json.JSONObject;

public final class e_2 {
    /** Packs format, adaptive, tunneling and hardware support flags as RendererCapabilities does. */
    public static int c(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }

    /** The template of that name; a missing one is an error. */
    public static M9.b_2 a(O9.a_2 provider, String name, JSONObject json) {
        M9.b_2 template = provider.get(name);
        if (template == null) {
            throw new IllegalStateException("Template '" + name + "' is missing");
        }
        return template;
    }
}
