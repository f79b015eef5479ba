/*
 * Maps an integer card type to a card object and keeps one instance per type in a static map.
 * create looks the type up and builds a new card only on a miss, so later calls reuse the card
 * built with the first context and holder given for that type. clearAll calls release on every
 * cached card, which unregisters the bus-backed ones, and empties the map so the next create
 * builds fresh instances.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class CardFactory {

    /**
     * Shared by all callers and kept until clearAll. Each cached card also keeps the context and
     * holder it was built with.
     */
    private static Map<Integer, BaseCardItem> itemCache = new HashMap<>();

    public static BaseCardItem create(Context context, BaseViewHolder holder, int cardType) {
        return getOrCreate(context, holder, cardType);
    }

    /**
     * Returns null for any type not listed; for example 7 or 76 fall through to default.
     */
    @Nullable
    private static BaseCardItem createItem(Context context, BaseViewHolder holder, int cardType) {
        BaseCardItem cardItem = null;
        switch (cardType) {
            // All of 48 through 75 build MovementCard, the only card here that is also given the
            // type value.
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                cardItem = new MovementCard(context, holder, cardType);
                break;

            // These two types, and 22 below, build the same class but are cached under separate
            // keys. Each one gets its own instance and its own bus registration.
            case 17:
            case 19:
                cardItem = new HeartRateItem(context, holder);
                break;
            case 16:
                cardItem = new ActiveHeartRateItem(context, holder);
                break;
            case 21:
                cardItem = new TemperatureCard(context, holder);
                break;
            case 4:
                cardItem = new BloodPressureItem(context, holder);
                break;
            case 5:
                cardItem = new BloodOxygenItem(context, holder);
                break;
            case 20:
                cardItem = new BloodOxygenCard(context, holder);
                break;
            case 0:
                cardItem = new StepGoalCard(context, holder);
                break;
            case 2:
                cardItem = new StepCard(context, holder);
                break;
            case 3:
                cardItem = new SleepCard(context, holder);
                break;
            case 22:
                cardItem = new HeartRateItem(context, holder);
                break;
            case 18:
                cardItem = new HeartRateCard(context, holder);
                break;
            case 6:
                cardItem = new EcgItem(context, holder);
                break;
            case 80:
                cardItem = new EmptyItem(context, holder);
                break;
            case 32:
                cardItem = new GpsRunItem(context, holder);
                break;
            case 33:
                cardItem = new WaterIntakeCard(context, holder);
                break;

            case 1:
                cardItem = new AddBandItem(context, holder);
                break;
            default:
                break;
        }
        return cardItem;
    }

    /**
     * Cards built on TimedDataItem registered on the event bus in their constructors. Only this
     * release call unregisters them, so they keep receiving events until it runs.
     */
    public static void clearAll() {
        for (Map.Entry<Integer, BaseCardItem> entry : itemCache.entrySet()) {
            entry.getValue().release();
        }
        itemCache.clear();
    }

    /**
     * A null from createItem is stored too. Because get then returns null again, the next call for
     * that type retries creation.
     */
    private static BaseCardItem getOrCreate(Context context, BaseViewHolder holder, int cardType) {
        BaseCardItem item = itemCache.get(cardType);
        if (item == null) {
            item = createItem(context, holder, cardType);
            itemCache.put(cardType, item);
        }
        return item;
    }


}
