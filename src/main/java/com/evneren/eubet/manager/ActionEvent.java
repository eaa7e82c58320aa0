package com.evneren.eubet.manager;

import app.core.EventType;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event that carries an action type, plus either an Intent or a payload object. The action
 * defaults to EventType.DEFAULT.
 */
public final class ActionEvent implements Parcelable {

    private EventType action = EventType.DEFAULT;
    private Intent intent;
    private Object payload;

    public ActionEvent() {
    }

    public final EventType getAction() {
        return action;
    }

    public final Intent getIntent() {
        return intent;
    }

    public ActionEvent(EventType action) {
        this();
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public ActionEvent(EventType action, Object data) {
        this();
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.payload = data;
    }

    public ActionEvent(EventType action, Intent intent) {
        this();
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the constant 1 is written. Action, intent and payload are not part of the parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class ActionEventParcelCreator implements Parcelable.Creator<ActionEvent> {
        @Override // android.os.Parcelable.Creator
        public final ActionEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The single int is read and discarded. The result is always a new event with
            // EventType.DEFAULT and no intent or payload.
            parcel.readInt();
            return new ActionEvent();
        }

        @Override // android.os.Parcelable.Creator
        public final ActionEvent[] newArray(int i) {
            return new ActionEvent[i];
        }
    }

    public static final Parcelable.Creator<ActionEvent> CREATOR = new ActionEventParcelCreator();
}
