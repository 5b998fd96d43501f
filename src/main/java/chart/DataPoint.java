package chart;

/**
 * One price tick of ChartInfo. ChartInfo lays it out (left, right, x, y); buy marks the entry point
 * of a running prediction and type its direction (0 down, 1 up).
 */
public class DataPoint {
    public double price;
    public long time;
    public boolean buy;
    public int type;
    public double left;
    public double right;
    public double x;
    public double y;

    public DataPoint(double open, double close, double high, double low, double price, long time, boolean buy, int type) {
        this.price = price;
        this.time = time;
        this.buy = buy;
        this.type = type;
    }

    public DataPoint(double open, double close, double high, double low, float price, long time) {
        this.price = price;
        this.time = time;
    }
}
