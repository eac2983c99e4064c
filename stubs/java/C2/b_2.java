// Stand-in for Glide's internal Encoder: writes data to a file.
package C2;

import java.io.File;

public interface b_2 {
    boolean k(Object data, File file, h_2 options);
}
