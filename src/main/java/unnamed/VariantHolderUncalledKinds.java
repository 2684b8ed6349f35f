package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.play_billing.zzfv;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicInteger;

	/** Bodies of VariantHolder whose kinds no code builds; kept line for line, not compiled. */
	final class VariantHolderUncalledKinds implements ServiceLookup, ResultCallback4, Parser {
		public final byte type;
		public Object value;

		// Kinds 1 (EnumMap constructor), 2 (CodedWriter), 3 (VarintUtil): no caller.
		public VariantHolderUncalledKinds(VarintUtil writer) {
			type = 3;
			value = writer;
			// Back-link lets schema writes reach this holder through the writer.
			writer.wrapper = this;
		}

		public VariantHolderUncalledKinds(CodedWriter writer) {
			type = 2;
			Charset charset = CharsetHolder.DEFAULT;
			value = writer;
			writer.wrapper = this;
		}

		public VariantHolderUncalledKinds(EnumMap enumMap) {
			type = 1;
			// Copies into a fresh map, so later changes to the caller's map do not show here.
			EnumMap enumMap2 = new EnumMap(ConsentKey.class);
			value = enumMap2;
			enumMap2.putAll(enumMap);
		}

		// Kinds other than 9 and 11 of the byte constructor (consent map): no caller.
		public final void consentMapKind() {
					value = new EnumMap(ConsentKey.class);
		}

		public final void setConsentFromCode(ConsentKey key, int status) {
			ConsentStatus consent;
			// Codes map as: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION; any other
			// code becomes UNSET.
			if (status != -30) {
				if (status != -20) {
					if (status != -10) {
						if (status != 0) {
							if (status != 30) {
								consent = ConsentStatus.UNSET;
							} else {
								consent = ConsentStatus.INITIALIZATION;
							}
						} else {
							consent = ConsentStatus.API;
						}
					} else {
						consent = ConsentStatus.MANIFEST;
					}
				} else {
					consent = ConsentStatus.API;
				}
			} else {
				consent = ConsentStatus.TCF;
			}
			((EnumMap)this.value).put(key, consent);
		}

		public final void putConsent(ConsentKey key, ConsentStatus consent) {
			((EnumMap)this.value).put(key, consent);
		}
		// Kind 0: built only by CodecRegistry, which nothing builds.

		@Override
		public final RawMessageInfo findProvider(Class cls) {
			// Tries both lookups in order; the first that has a provider answers.
			for (int i = 0; i < 2; i++) {
				ServiceLookup factory = ((ServiceLookup[])this.value)[i];
				if (factory.hasProvider(cls)) {
					return factory.findProvider(cls);
				}
			}
			// Reached only when neither lookup knows the class.
			Logger2.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
			return null;
		}

		@Override
		public final boolean hasProvider(Class cls) {
			for (int i = 0; i < 2; i++) {
				if (((ServiceLookup[])this.value)[i].hasProvider(cls)) {
					return true;
				}
			}
			return false;
		// Kinds 2, 3 (writers), 6 and the SnapshotLoader kinds of get(), and the SettableResult kind: no caller.
		}

		public final void writeGroup(int i, Object obj, MessageSchema2 schema) {
			AbstractMeasure abstractMeasure = (AbstractMeasure)obj;
			CodedWriter writer = (CodedWriter)this.value;
			// A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the
			// same field number.
			writer.writeTag(i, 3);
			schema.writeTo(abstractMeasure, writer.wrapper);
			writer.writeTag(i, 4);
		}

		public final void writeMessage(int i, Object obj, MessageSchema2 schema) {
			AbstractMeasure abstractMeasure = (AbstractMeasure)obj;
			CodedWriter writer = (CodedWriter)this.value;
			// Tag is the field number shifted by 3 with wire type 2, e.g. field 5 gives 42; the
			// length prefix must be measured before the body is written.
			writer.writeVarint(i << 3 | 2);
			int m = abstractMeasure.measure(schema);
			writer.writeVarint(m);
			schema.writeTo(abstractMeasure, writer.wrapper);
		}

		public final void writeMessageField(int i, Object obj, LiteSchema schema) throws zzfv {
			VarintUtil writer = (VarintUtil)this.value;
			MessageLite2 lite2 = (MessageLite2)obj;
			// Same length-delimited layout as writeMessage, but the schema writes through this
			// holder directly.
			writer.writeTag(i, 2);
			writer.writeVarint(lite2.measure(schema));
			schema.writeTo(lite2, this);
		}

		@Override
		public final Object get() {
			switch(this.type) {
				case 6:
					Object lock = BillingClientHolder.INSTANCE_LOCK;
					return (ResultCallback)((ResultSource)((compositeDelegate)this.value).get()).result();
				default:
					SnapshotLoader loader = (SnapshotLoader)this.value;
					ScheduledService service = (ScheduledService)loader.serviceProvider.get();
					service.getClass();

					ContainerHolder container = (ContainerHolder)loader.containerProvider.get();
					container.getClass();

					MeasurementClient client = container.client;
					ApiCallBuilder callBuilder = ApiCallBuilder.create();
					callBuilder.runner = new com.google.android.gms.internal.measurement.d(client, (byte)1);
					callBuilder.features = new ApiFeature[]{MeasurementFeatures.SNAPSHOT};
					callBuilder.autoResolve = false;
					ExecutableFuture source = ContainerHolder.toFuture(client.execute(0, callBuilder.build()));
					Class snapshotType = zzmk.class;
					ConfigValueMapper mapper = ConfigValueMapper.SNAPSHOT_FLAGS;
					// Fall back through the mapper if the snapshot call fails
					FallbackFuture fallback = new FallbackFuture(source, snapshotType, mapper);
					source.addListener(fallback, FutureExecutors.wrap(service, fallback));
					FlagCommitFunction commit = new FlagCommitFunction(loader, (byte)1);
					int marker = TransformFutureBase.INIT_FLAG;
					TransformFuture result = new TransformFuture(fallback, commit);
					fallback.addListener(result, FutureExecutors.wrap(service, result));
					result.addListener(new ChainedTask(result, (byte)10), service);
					return result;
			}
		}

		@Override
		public final void onResult(PendingResult pendingResult) {
			Object target = this.value;
			// Cancellation is checked before success; a failure without an exception is treated as
			// an illegal state.
			if (pendingResult.canceled) {
				((SettableResult)target).cancel(false);
			} else if (pendingResult.isSuccessful()) {
				((SettableResult)target).set(pendingResult.getResult());
			} else {
				Exception exception = pendingResult.getException();
				if (exception == null) {
					throw new IllegalStateException();
				} else {
					((SettableResult)target).setException(exception);
				}
			}
		}

		// Kind 1 of toString (consent map).
		public final String toStringKind1() {
			switch(this.type) {
				case 1:
				default:
					// A leading "1", then one symbol per key in enum order, with UNSET for absent
					// entries.
					StringBuilder buffer = new StringBuilder("1");
					ConsentKey[] keys = ConsentKey.values();
					int length = keys.length;
					int index = 0;
					while (index < length) {
						ConsentKey key = keys[index];
						ConsentStatus consent = (ConsentStatus)((EnumMap)this.value).get(key);
						buffer.append((consent == null ? ConsentStatus.UNSET : consent).symbol);
						++index;
					}
					return buffer.toString();
			}
		}
	}
