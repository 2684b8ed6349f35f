/*
 * Keeps an AI provider setup form as a MutableStateFlow of AiSetupState, exposed read-only as
 * uiState. chooseService starts step two for an option from options, the setters copy new input
 * into the state, and validateSetup either records the missing credential or launches
 * SubmitSetupTask in the view model scope. Every write uses a getValue/compareAndSet retry loop,
 * so a write that races another is redone on the newer state instead of overwriting it.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.content.Context;

import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.sdk.PluginKit;
import app.welrizo.v1.R;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class AiSetupViewModel extends BaseViewModel {
   public final Context context;
   public final PluginHost2 clipboardSource;
   public final MutableStateFlow stateFlow;
   public final StateFlow uiState;
   /**
    * Searched by id in chooseService; it starts empty, so every id is ignored until a list is
    * assigned.
    */
   public List options;
   public TaggedHolder activeSession;
   public PluginKit pluginKit;

   public AiSetupViewModel(Context context, PluginHost2 clipboardSource) {
      this.context = context;
      this.clipboardSource = clipboardSource;
      this.stateFlow = StateFlowKt.MutableStateFlow(new AiSetupState());
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
      this.options = EmptyList.INSTANCE;
   }

   /**
    * Does nothing until a service and its needs plan are chosen; classifyInput returns the
    * unfilled field, or null when address and key are enough to submit.
    */
   public final void validateSetup() {
      MutableStateFlow flow = this.stateFlow;
      Object current = flow.getValue();
      AiSetupState state = (AiSetupState)current;
      ProviderOption service = state.service;
      if(service != null) {
         ProviderNeeds plan = state.plan;
         if(plan != null) {
            String address = state.address;
            String key = state.key;
            ProviderField missingField = AiProviderSetup.classifyInput(plan, address, key);
            if(missingField == null) {
               Object value;
               // The task is given the snapshot read at entry, not the copy stored here, so it
               // sees address and key exactly as they were validated.
               do {
                  value = flow.getValue();
               } while(!flow.compareAndSet(value, AiSetupState.copy((AiSetupState)value, null, 0, null, null, null, null, null, true, null, null, false, null, false, null, 64767)));

               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SubmitSetupTask(this, service, state, null, (byte)0), 3);
            } else {
               // Any field other than ADDRESS is reported as the key.
               ProviderField addressField = ProviderField.ADDRESS;
               CredentialType credentialType;
               if(missingField == addressField) {
                  credentialType = CredentialType.ADDRESS;
               } else {
                  credentialType = CredentialType.KEY;
               }

               int labelRes;
               if(missingField == addressField) {
                  labelRes = R.string.ai_setup_address;
               } else {
                  labelRes = R.string.ai_setup_key;
               }

               String label = this.context.getString(labelRes);

               // The error's payload is the credential type, which setApiKey compares with KEY to
               // clear it; the field label is filled into form_problem_fill_in.
               do {
                  current = flow.getValue();
               } while(!flow.compareAndSet(current, AiSetupState.copy((AiSetupState)current, null, 0, null, null, null, null, null, false, new MultiServiceHolder(credentialType, new LabelItem(R.string.form_problem_fill_in, CollectionsKt.listOf(new Object[]{label})), null, (byte)19), null, false, null, false, null, 65023)));

            }
         }
      }
   }

   /**
    * Takes the service chosen from the list and moves on to its address and key (step 2). What
    * the service needs comes from its provider info: a local server takes no key, a service that
    * needs an address of its own may go without one. An id that is not in the list is ignored.
    */
   public final void chooseService(String id) {
      ProviderOption chosen = null;
      for(Object item : this.options) {
         if(((ProviderOption)item).id.equals(id)) {
            chosen = (ProviderOption)item;
            break;
         }
      }
      if(chosen == null) {
         return;
      }
      AiProviderInfo info = chosen.info;
      ProviderNeeds plan = new ProviderNeeds(info.getEndpointRequired(), !info.getLocal() && !info.getEndpointRequired(), info.getDefaultEndpoint(), info.getKeyUrl());
      MutableStateFlow flow = this.stateFlow;
      Object value;
      // Builds a fresh state instead of a copy: only choices carries over, so address, key, error
      // and other earlier input are reset each time a service is chosen.
      do {
         value = flow.getValue();
      } while(!flow.compareAndSet(value, new AiSetupState(false, null, 2, ((AiSetupState)value).choices, chosen, plan, "", "", false, null, EmptyList.INSTANCE, false, "", false, null, false)));
   }

   /** Takes the key as typed; a key error goes once the key is edited. */
   public final void setApiKey(String key) {
      MutableStateFlow flow = this.stateFlow;
      Object current;
      AiSetupState state;
      MultiServiceHolder error;
      do {
         current = flow.getValue();
         state = (AiSetupState)current;
         error = state.error;
      } while(!flow.compareAndSet(current, AiSetupState.copy(state, null, 0, null, null, null, null, key, false, (error != null ? (CredentialType)error.payload : null) == CredentialType.KEY ? null : error, null, false, null, false, null, 64895)));
   }

   /**
    * With no service chosen, returns a placeholder built here. Otherwise it asks the plugin kit
    * with a JSON object whose kind comes from service.toKind(address), and falls back to the
    * option's own info when no kit is set or the kit returns null.
    */
   public final AiProviderInfo providerInfo() {
      AiSetupState state = (AiSetupState)this.stateFlow.getValue();
      ProviderOption service = state.service;
      if(service == null) {
         return new AiProviderInfo("", null, null, true, false, false, false, null, null);
      }
      PluginKit kit = this.pluginKit;
      if(kit != null) {
         String address = state.address;
         JsonObject request = new JsonObject();
         request.add("kind", service.toKind(address));
         AiProviderInfo info = kit.aiProviderInfo(request.toString());
         if(info != null) {
            return info;
         }
      }
      return service.info;
   }

   /**
    * The loop rereads stateFlow on each try, so an update landing between read and compareAndSet
    * only causes a retry.
    */
   public final void updateInput(String input) {
      MutableStateFlow flow;
      Object value;
      do {
         flow = this.stateFlow;
      } while(!flow.compareAndSet(value = flow.getValue(), AiSetupState.copy((AiSetupState)value, null, 0, null, null, null, null, null, false, null, null, false, input, false, null, 45055)));
   }
}
