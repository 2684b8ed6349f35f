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

public final class AiSetupViewModel extends BaseViewModel {
   public final Context context;
   public final PluginHost2 clipboardSource;
   public final MutableStateFlow stateFlow;
   public final ux4 uiState;
   public List options;
   public TaggedHolder activeSession;
   public PluginKit pluginKit;

   public AiSetupViewModel(Context context, PluginHost2 clipboardSource) {
      this.context = context;
      this.clipboardSource = clipboardSource;
      this.stateFlow = StateFlowKt.MutableStateFlow(new AiSetupState());
      this.uiState = x59.b(this.stateFlow);
      this.options = EmptyList.INSTANCE;
   }

   public final void validateSetup() {
      MutableStateFlow flow = this.stateFlow;
      Object current = flow.getValue();
      AiSetupState state = (AiSetupState)current;
      ProviderOption service = state.service;
      if(service != null) {
         BooleanPreference plan = state.plan;
         if(plan != null) {
            String address = state.address;
            String key = state.key;
            ProviderField missingField = AiProviderSetup.classifyInput(plan, address, key);
            if(missingField == null) {
               Object value;
               do {
                  value = flow.getValue();
               } while(!flow.compareAndSet(value, AiSetupState.copy((AiSetupState)value, null, 0, null, null, null, null, null, true, null, null, false, null, false, null, 64767)));

               CoroutineLauncher.launch(eq7.a(this), null, null, new SubmitSetupTask(this, service, state, null, (byte)0), 3);
            } else {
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

               do {
                  current = flow.getValue();
               } while(!flow.compareAndSet(current, AiSetupState.copy((AiSetupState)current, null, 0, null, null, null, null, null, false, new ConfiguredService(credentialType, new LabelItem(R.string.form_problem_fill_in, rp.q(new Object[]{label})), null, (byte)19), null, false, null, false, null, 65023)));

            }
         }
      }
   }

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
         request.i("kind", service.kindFor(address));
         AiProviderInfo info = kit.aiProviderInfo(request.toString());
         if(info != null) {
            return info;
         }
      }
      return service.info;
   }

   public final void updateInput(String input) {
      MutableStateFlow flow;
      Object value;
      do {
         flow = this.stateFlow;
      } while(!flow.compareAndSet(value = flow.getValue(), AiSetupState.copy((AiSetupState)value, null, 0, null, null, null, null, null, false, null, null, false, input, false, null, 45055)));
   }
}
