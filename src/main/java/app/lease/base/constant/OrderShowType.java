package app.lease.base.constant;

/**
 * The order states that the server reports, 1 to 5, and their labels.
 */
public class OrderShowType {
    public static final String[] TEXTS = {"审核中", "待发货", "待收货", "租用中", "已完成"};

    public static String getText(int orderShowType) {
        return orderShowType >= 1 && orderShowType <= TEXTS.length ? TEXTS[orderShowType - 1] : "";
    }
}
