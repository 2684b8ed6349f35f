/*
 * An immutable value of sixteen fields describing one moment of a multi-step setup flow: loading
 * and step progress, the offered choices, the selected service and its needs, the entered address
 * and key, connection, model and save status, error slots, and a completion flag. Callers never
 * edit a state; copy derives a new one from an existing state, a bit mask and replacement values.
 * equals, hashCode and toString all cover the same sixteen fields in the same order, so two states
 * built from the same values compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class AiSetupState {
    public final List choices;
    public final boolean connecting;
    public final String key;
    public final List models;
    public final boolean saving;
    public final boolean loading;
    public final LabelItem failure;
    public final boolean manual;
    public final boolean done;
    public final ProviderNeeds plan;
    public final MultiServiceHolder error;
    public final String model;
    public final String address;
    public final ProviderOption service;
    public final LabelItem saveFailure;
    public final int step;

    public AiSetupState() {
        // The no-argument state starts loading at step 1 with empty choice and model lists and
        // empty address, key and model strings; every other flag is false and every nullable field
        // is null.
        this(true, null, 1, EmptyList.INSTANCE, null, null, "", "", false, null, EmptyList.INSTANCE, false, "", false, null, false);
    }

    public AiSetupState(boolean loading, LabelItem failure, int step, List choices, ProviderOption service, ProviderNeeds plan, String address, String key, boolean connecting, MultiServiceHolder error, List models, boolean manual, String model, boolean saving, LabelItem saveFailure, boolean done) {
        // Every argument is stored as given, with no checks or copies, so lists passed in remain
        // shared with the caller.
        this.loading = loading;
        this.failure = failure;
        this.step = step;
        this.choices = choices;
        this.service = service;
        this.plan = plan;
        this.address = address;
        this.key = key;
        this.connecting = connecting;
        this.error = error;
        this.models = models;
        this.manual = manual;
        this.model = model;
        this.saving = saving;
        this.saveFailure = saveFailure;
        this.done = done;
    }

    // Each bit of n2 keeps the matching field of the source state; loading is reset and done is set otherwise
    public static AiSetupState copy(AiSetupState copy, LabelItem resourceWithArgs, int n, ArrayList ArrayList, ProviderOption ProviderOption, ProviderNeeds ProviderNeeds, String string, String string2, boolean bl, MultiServiceHolder MultiServiceHolder, List list, boolean bl2, String string3, boolean bl3, LabelItem resourceWithArgs2, int n2) {
        // The mask bit set means keep the source field; for example 0xFFFB has only bit 0x4 clear,
        // so step comes from the argument n while loading, done and the rest are copied, and a
        // mask of 0 gives loading false and done true.
        boolean bl4 = (n2 & 1) != 0 ? copy.loading : false;

        LabelItem resourceWithArgs3 = (n2 & 2) != 0 ? copy.failure : resourceWithArgs;

        int n3 = (n2 & 4) != 0 ? copy.step : n;

        // The choices replacement arrives as an ArrayList but is stored as a plain List.
        List list2 = (n2 & 8) != 0 ? copy.choices : ArrayList;

        ProviderOption providerOption = (n2 & 0x10) != 0 ? copy.service : ProviderOption;

        ProviderNeeds booleanPreference = (n2 & 0x20) != 0 ? copy.plan : ProviderNeeds;

        String string4 = (n2 & 0x40) != 0 ? copy.address : string;

        String string5 = (n2 & 0x80) != 0 ? copy.key : string2;

        boolean bl5 = (n2 & 0x100) != 0 ? copy.connecting : bl;

        MultiServiceHolder multiServiceHolder = (n2 & 0x200) != 0 ? copy.error : MultiServiceHolder;

        List list3 = (n2 & 0x400) != 0 ? copy.models : list;

        boolean bl6 = (n2 & 0x800) != 0 ? copy.manual : bl2;

        String string6 = (n2 & 0x1000) != 0 ? copy.model : string3;

        boolean bl7 = (n2 & 0x2000) != 0 ? copy.saving : bl3;

        LabelItem resourceWithArgs4 = (n2 & 0x4000) != 0 ? copy.saveFailure : resourceWithArgs2;

        // There is no argument for done: with bit 0x8000 clear the result is always marked done.
        boolean bl8 = (n2 & 0x8000) != 0 ? copy.done : true;

        // Arguments follow the constructor's order, not the order of the mask bits' field names in
        // the class body.
        return new AiSetupState(bl4, resourceWithArgs3, n3, list2, providerOption, booleanPreference, string4, string5, bl5, multiServiceHolder, list3, bl6, string6, bl7, resourceWithArgs4, bl8);
    }

    @Override
    public final boolean equals(Object object) {
        // Same reference returns true at once; otherwise the argument must be an AiSetupState and
        // match on all sixteen fields.
        if (this != object) {
            if (object instanceof AiSetupState) {
                AiSetupState aiSetupState = (AiSetupState) object;
                // Boolean and int fields compare with ==; every reference field goes through
                // ViewDragCallback.areEqual.
                if (this.loading == aiSetupState.loading && ViewDragCallback.areEqual(this.failure, aiSetupState.failure) && this.step == aiSetupState.step && ViewDragCallback.areEqual(this.choices, aiSetupState.choices) && ViewDragCallback.areEqual(this.service, aiSetupState.service) && ViewDragCallback.areEqual(this.plan, aiSetupState.plan) && ViewDragCallback.areEqual(this.address, aiSetupState.address) && ViewDragCallback.areEqual(this.key, aiSetupState.key) && this.connecting == aiSetupState.connecting && ViewDragCallback.areEqual(this.error, aiSetupState.error) && ViewDragCallback.areEqual(this.models, aiSetupState.models) && this.manual == aiSetupState.manual && ViewDragCallback.areEqual(this.model, aiSetupState.model) && this.saving == aiSetupState.saving && ViewDragCallback.areEqual(this.saveFailure, aiSetupState.saveFailure) && this.done == aiSetupState.done) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 (0x1F) step by step in the same field order as
        // equals, and a null failure, service, plan, error or saveFailure adds 0.
        int n = Boolean.hashCode(this.loading) * 0x1F;
        LabelItem resourceWithArgs = this.failure;
        int n2 = (n + (resourceWithArgs == null ? 0 : resourceWithArgs.hashCode())) * 0x1F;
        // Helpers receive the running value and the multiplier 31 and return the next running
        // value.
        int n3 = HashMixer.mixInt(this.step, n2, 0x1F);
        int n4 = Logger2.mixHash(this.choices, n3, 0x1F);
        ProviderOption providerOption = this.service;
        int n5 = (n4 + (providerOption == null ? 0 : providerOption.hashCode())) * 0x1F;
        ProviderNeeds booleanPreference = this.plan;
        int n6 = HashMixer.mixBoolean(Formats.mixString(Formats.mixString((n5 + (booleanPreference == null ? 0 : booleanPreference.hashCode())) * 0x1F, 0x1F, this.address), 0x1F, this.key), 0x1F, this.connecting);
        MultiServiceHolder multiServiceHolder = this.error;
        int n7 = (n6 + (multiServiceHolder == null ? 0 : multiServiceHolder.hashCode())) * 0x1F;
        int n8 = HashMixer.mixBoolean(Formats.mixString(HashMixer.mixBoolean(Logger2.mixHash(this.models, n7, 0x1F), 0x1F, this.manual), 0x1F, this.model), 0x1F, this.saving);
        LabelItem saveFailure = this.saveFailure;
        int n9 = (n8 + (saveFailure != null ? saveFailure.hashCode() : 0)) * 0x1F;
        // The last field, done, is added without a further multiply.
        return Boolean.hashCode(this.done) + n9;
    }

    @Override
    public final String toString() {
        // Every field is printed, the key string included.
        return "AiSetupState(loading=" + this.loading + ", failure=" + this.failure + ", step=" + this.step + ", choices=" + this.choices + ", service=" + this.service + ", plan=" + this.plan + ", address=" + this.address + ", key=" + this.key + ", connecting=" + this.connecting + ", error=" + this.error + ", models=" + this.models + ", manual=" + this.manual + ", model=" + this.model + ", saving=" + this.saving + ", saveFailure=" + this.saveFailure + ", done=" + this.done + ")";
    }
}
