// Stand-in for the snowfall library's (com.jetradarmobile:android-snowfall, not served) snowflake: one flake of a SnowfallView.
package flakes;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public final class Particle {

    /** While true, a flake that leaves the bottom starts again at the top. */
    public boolean falling = true;
    private final Random random;
    private final Paint paint;
    private float x, y, size, speed, drift;
    private boolean gone;

    public Particle(Random random, Paint paint) {
        this.random = random;
        this.paint = paint;
    }

    /** Places the flake at a random spot inside a width by height area; from the top when atTop. */
    public void reset(int width, int height, boolean atTop) {
        size = 2f + random.nextFloat() * 6f;
        speed = 1.5f + random.nextFloat() * 3f;
        drift = (random.nextFloat() - 0.5f) * 1.2f;
        x = random.nextFloat() * width;
        y = atTop ? -size : random.nextFloat() * height;
        gone = false;
    }

    /** Moves the flake one frame down (a gone flake starts again at the top once falling); returns whether it is on screen. */
    public boolean update(int width, int height) {
        if (gone) {
            if (!falling) {
                return false;
            }
            reset(width, height, true);
        }
        y += speed;
        x += drift;
        if (y - size > height || x < -size || x > width + size) {
            if (falling) {
                reset(width, height, true);
            } else {
                gone = true;
                return false;
            }
        }
        return true;
    }

    public void draw(Canvas canvas) {
        if (!gone) {
            canvas.drawCircle(x, y, size, paint);
        }
    }
}
