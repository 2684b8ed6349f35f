package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends GeneratedBuilder {
    public ProtoBuilder(GeneratedMessageBase2 proto) {
        super(proto);
    }

    public final void setAction(ActionValue field) {
        ensureMutable();
        ((AccountInfo2) instance).setAction(field);
    }

    public final void setDevice(DeviceValue device) {
        ensureMutable();
        ((AccountInfo2) instance).setDevice(device);
    }

    public final void setTimestamp(long ts) {
        ensureMutable();
        ((AccountInfo2) instance).setTimestamp(ts);
    }

    public final void setSession(SessionBuilder sessionBuilder) {
        ensureMutable();
        ((AccountInfo2) instance).setSession((Session) sessionBuilder.build());
    }

    public final void setUserId(String uid) {
        ensureMutable();
        ((AccountInfo2) instance).setUserId(uid);
    }

    public final void setLabel(String label) {
        ensureMutable();
        ((AccountInfo2) instance).setLabel(label);
    }

    public final void clearLabel() {
        ensureMutable();
        ((AccountInfo2) instance).clearLabel();
    }

    public final void setToken(String token) {
        ensureMutable();
        ((AccountInfo2) instance).setToken(token);
    }

    public final void clearToken() {
        ensureMutable();
        ((AccountInfo2) instance).clearToken();
    }

    public final void addAllItems(ArrayList values) {
        ensureMutable();
        ((AccountInfo2) instance).addAllItems(values);
    }

    public final void setKey(String key) {
        ensureMutable();
        ((AccountInfo2) instance).setKey(key);
    }

    public final void setCount(int count) {
        ensureMutable();
        ((AccountInfo2) instance).setCount(count);
    }

    public final void clearCount() {
        ensureMutable();
        ((AccountInfo2) instance).clearCount();
    }

    public final void setName(String name) {
        ensureMutable();
        ((AccountInfo2) instance).setName(name);
    }

    public final void setAllNames(List names) {
        ensureMutable();
        ((AccountInfo2) instance).setAllNames(names);
    }

    public final void setStart(long start) {
        ensureMutable();
        ((AccountInfo2) instance).setStart(start);
    }

    public final void setEnd(long end) {
        ensureMutable();
        ((AccountInfo2) instance).setEnd(end);
    }

    public final void setRegionName(String regionName) {
        ensureMutable();
        ((AccountInfo2) instance).setRegionName(regionName);
    }

    public final void setRegion(String region) {
        ensureMutable();
        ((AccountInfo2) instance).setRegion(region);
    }

    public final void setDuration(long duration) {
        ensureMutable();
        ((AccountInfo2) instance).setDuration(duration);
    }

    public final void setEnabled(boolean enabled) {
        ensureMutable();
        ((AccountInfo2) instance).setEnabled(enabled);
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((AccountInfo2) instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((AccountInfo2) instance).getItemsCount();
    }

    public final void setItem(int index, EventBuilder eventBuilder) {
        ensureMutable();
        ((AccountInfo2) instance).setItem(index, (Event) eventBuilder.build());
    }

    public final void addItem(EventBuilder eventBuilder) {
        ensureMutable();
        ((AccountInfo2) instance).addItem((Event) eventBuilder.build());
    }

    public final void removeItem(int index) {
        ensureMutable();
        ((AccountInfo2) instance).removeItem(index);
    }

    public final void setRecord(RecordBuilder recordBuilder) {
        ensureMutable();
        ((AccountInfo2) instance).setRecord((Record) recordBuilder.build());
    }

    public final void clearRecord() {
        ensureMutable();
        ((AccountInfo2) instance).clearRecord();
    }

    public final void setRetry(long retry) {
        ensureMutable();
        ((AccountInfo2) instance).setRetry(retry);
    }

    public final void clearRetry() {
        ensureMutable();
        ((AccountInfo2) instance).clearRetry();
    }

    public final void setLimit(long limit) {
        ensureMutable();
        ((AccountInfo2) instance).setLimit(limit);
    }

    public final void clearLimit() {
        ensureMutable();
        ((AccountInfo2) instance).clearLimit();
    }

    public final void clearAll() {
        ensureMutable();
        ((AccountInfo2) instance).clearAll();
    }

    public final void setModelInfo() {
        String deviceModel = Build.MODEL;
        ensureMutable();
        ((AccountInfo2) instance).setModelInfo();
    }

    public final void setVersion(String version) {
        ensureMutable();
        ((AccountInfo2) instance).setVersion(version);
    }

    public final void setFlags(int flags) {
        ensureMutable();
        ((AccountInfo2) instance).setFlags(flags);
    }

    public final void setSource(String source) {
        ensureMutable();
        ((AccountInfo2) instance).setSource(source);
    }

    public final String getSource() {
        return ((AccountInfo2) instance).getSource();
    }

    public final void setTarget(String target) {
        ensureMutable();
        ((AccountInfo2) instance).setTarget(target);
    }

    public final void setPath(String path) {
        ensureMutable();
        ((AccountInfo2) instance).setPath(path);
    }

    public final void setSize(long size) {
        ensureMutable();
        ((AccountInfo2) instance).setSize(size);
    }

    public final void clearSize() {
        ensureMutable();
        ((AccountInfo2) instance).clearSize();
    }

    public final void setFilter(String filter) {
        ensureMutable();
        ((AccountInfo2) instance).setFilter(filter);
    }

    public final void setFiltered(boolean filtered) {
        ensureMutable();
        ((AccountInfo2) instance).setFiltered(filtered);
    }

    public final void setHost(String host) {
        ensureMutable();
        ((AccountInfo2) instance).setHost(host);
    }

    public final void setPort(long port) {
        ensureMutable();
        ((AccountInfo2) instance).setPort(port);
    }

    public final void setMode(int mode) {
        ensureMutable();
        ((AccountInfo2) instance).setMode(mode);
    }

    public final void clearMode() {
        ensureMutable();
        ((AccountInfo2) instance).clearMode();
    }

    public final void setLevel(int level) {
        ensureMutable();
        ((AccountInfo2) instance).setLevel(level);
    }
}
