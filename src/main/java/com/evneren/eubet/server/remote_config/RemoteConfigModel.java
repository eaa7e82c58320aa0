/*
 * Top-level object that Gson fills from JSON with five optional sections: api_version, domain,
 * protocols, app_settings and error_log, each mapped to its own Parcelable type. To pass through a
 * Parcel, writeToParcel emits for each section, in fixed order, an int presence flag and, if the
 * section is present, that section's own fields. The nested creator reads the same sequence and
 * calls a section's CREATOR only when its flag is nonzero. equals and hashCode cover all five
 * sections with null-safe comparison.
 */
package com.evneren.eubet.server.remote_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigModel implements Parcelable {

    @SerializedName("api_version")
    private final ApiVersion apiVersion;

    @SerializedName("domain")
    private final Domain domain;

    @SerializedName("protocols")
    private final Protocols protocols;

    @SerializedName("app_settings")
    private final AppSettings appSettings;

    @SerializedName("error_log")
    private final ErrorLog errorLog;

    /**
     * Android uses this to rebuild instances, and it must delegate to each section's CREATOR in
     * the exact order writeToParcel writes the sections.
     */
    public static final Creator<RemoteConfigModel> CREATOR = new RemoteConfigModelCreator();

    public RemoteConfigModel(ApiVersion apiVersion, Domain domain, Protocols protocols,
                             AppSettings appSettings, ErrorLog errorLog) {
        this.apiVersion = apiVersion;
        this.domain = domain;
        this.protocols = protocols;
        this.appSettings = appSettings;
        this.errorLog = errorLog;
    }

    public final ApiVersion getApiVersion() {
        return this.apiVersion;
    }

    public final Domain getDomain() {
        return this.domain;
    }

    public final ErrorLog getErrorLog() {
        return this.errorLog;
    }

    public final Protocols getProtocols() {
        return this.protocols;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigModel)) {
            return false;
        }
        RemoteConfigModel remoteConfigModel = (RemoteConfigModel) obj;
        // Sections are compared in declaration order and the first mismatch returns false; a
        // section that is null on both sides still counts as equal.
        if (!Intrinsics.areEqual(this.apiVersion, remoteConfigModel.apiVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, remoteConfigModel.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocols, remoteConfigModel.protocols)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSettings, remoteConfigModel.appSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorLog, remoteConfigModel.errorLog);
    }

    @Override
    public int hashCode() {
        ApiVersion apiVersion = this.apiVersion;
        // Each step multiplies the running value by 31 before adding the next section's hash, with
        // null counted as 0. For example, if only domain is set and hashes to 7, the result is
        // 7*31*31*31 = 208537.
        int hashCode = (apiVersion == null ? 0 : apiVersion.hashCode()) * 31;
        Domain domain = this.domain;
        int hashCode2 = (hashCode + (domain == null ? 0 : domain.hashCode())) * 31;
        Protocols protocols = this.protocols;
        int hashCode3 = (hashCode2 + (protocols == null ? 0 : protocols.hashCode())) * 31;
        AppSettings appSettings = this.appSettings;
        int hashCode4 = (hashCode3 + (appSettings == null ? 0 : appSettings.hashCode())) * 31;
        ErrorLog errorLog = this.errorLog;
        return hashCode4 + (errorLog != null ? errorLog.hashCode() : 0);
    }

    @Override
    public String toString() {
        ApiVersion apiVersion = this.apiVersion;
        Domain domain = this.domain;
        Protocols protocols = this.protocols;
        AppSettings appSettings = this.appSettings;
        ErrorLog errorLog = this.errorLog;
        return "RemoteConfigModel(apiVersion=" + apiVersion + ", domain=" + domain +
               ", protocols=" + protocols + ", appSettings=" + appSettings +
               ", errorLog=" + errorLog + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Every section is guarded the same way, with a lone 0 for null or a 1 followed by the
        // section's own writeToParcel output, so the reader can tell whether each section is
        // present before reading it.
        ApiVersion apiVersion = this.apiVersion;
        if (apiVersion == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // flags is passed through so each nested section writes with the same flags as this
            // object.
            apiVersion.writeToParcel(parcel, flags);
        }
        Domain domain = this.domain;
        if (domain == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            domain.writeToParcel(parcel, flags);
        }
        Protocols protocols = this.protocols;
        if (protocols == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            protocols.writeToParcel(parcel, flags);
        }
        AppSettings appSettings = this.appSettings;
        if (appSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            appSettings.writeToParcel(parcel, flags);
        }
        ErrorLog errorLog = this.errorLog;
        if (errorLog == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            errorLog.writeToParcel(parcel, flags);
        }
    }

    public static final class RemoteConfigModelCreator implements Creator<RemoteConfigModel> {
        @Override
        public final RemoteConfigModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so each readInt flag is consumed just before its
            // section is read. Reordering these arguments or the constructor parameters would
            // misalign the Parcel and mix up the sections.
            return new RemoteConfigModel(
                    parcel.readInt() == 0 ? null : ApiVersion.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Domain.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Protocols.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : AppSettings.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : ErrorLog.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final RemoteConfigModel[] newArray(int size) {
            return new RemoteConfigModel[size];
        }
    }
}
