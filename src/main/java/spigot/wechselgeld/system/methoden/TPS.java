package spigot.wechselgeld.system.methoden;

/** Notes each tick's time; getTPS() is the rate over the last 20 ticks, 20 until then. */
public class TPS implements Runnable {

    private static final long[] TICKS = new long[20];
    private static long count;

    @Override
    public void run() {
        TICKS[(int) (count++ % 20)] = System.nanoTime();
    }

    public static double getTPS() {
        if (count < 20) {
            return 20.0D;
        }
        return 19.0E9D / (TICKS[(int) ((count - 1) % 20)] - TICKS[(int) (count % 20)]);
    }
}
