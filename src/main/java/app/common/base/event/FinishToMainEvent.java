package app.common.base.event;

/**
 * Asks the home screen to close every other screen, and to open my orders when openOrder is set.
 */
public class FinishToMainEvent {
    public boolean openOrder;

    public FinishToMainEvent(boolean openOrder) {
        this.openOrder = openOrder;
    }

    public boolean shouldOpenOrder() {
        return openOrder;
    }
}
