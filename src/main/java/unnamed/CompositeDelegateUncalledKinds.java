package unnamed;

/**
 * Roles of CompositeDelegate that no code constructs, kept line for line from the first commit
 * (the class header implemented ResultCallback2, SchemaFactory, MessageFactory, Parser,
 * BundleResultListener and Marker for them). Not compiled (listed in build/excluded-sources.txt).
 */
final class CompositeDelegateUncalledKinds {

    // SchemaFactory[] role: isSupportedBy, createFactory (nothing constructs it over a SchemaFactory array; SchemaFactory exists nowhere)
    void schemaFactoryRole() {
        /* lines 19-29 */
    @Override
    public final boolean isSupportedBy(Class cls) {
        // Only the first two entries are checked, so `delegate` must be a SchemaFactory array of
        // length two or more.
        for (int i = 0; i < 2; i++) {
            if (((SchemaFactory[]) this.delegate)[i].isSupportedBy(cls)) {
                return true;
            }
        }
        return false;
    }

        /* lines 87-97 */
    @Override
    public final MessageInfo createFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            SchemaFactory schemaFactory = ((SchemaFactory[]) this.delegate)[i];
            if (schemaFactory.isSupportedBy(cls)) {
                return schemaFactory.createFactory(cls);
            }
        }
        WindowHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    }

    // MessageFactory[] role: supportsType, createMessage (nothing constructs it over a MessageFactory array; MessageFactory exists nowhere)
    void messageFactoryRole() {
        /* lines 31-40 */
    @Override
    public final boolean supportsType(Class cls) {
        // Same two-entry rule as above, but the array must hold MessageFactory.
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.delegate)[i].supportsType(cls)) {
                return true;
            }
        }
        return false;
    }

        /* lines 66-77 */
    @Override
    public final ProtoMessageInfo createMessage(Class cls) {
        // The first factory that supports the type wins, so the array order sets priority.
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = ((MessageFactory[]) this.delegate)[i];
            if (messageFactory.supportsType(cls)) {
                return messageFactory.createMessage(cls);
            }
        }
        WindowHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    }

    // ClientService role: onResult(appId, name, bundle) (ClientService, gg8 exist nowhere)
    void clientServiceRole() {
        /* lines 46-64 */
    @Override
    public final void onResult(String appId, String name, Bundle bundle) {
        // An empty or null appId never dispatches the event. It only logs a warning, and only when
        // appService exists; otherwise it is dropped silently.
        boolean isEmpty = TextUtils.isEmpty(appId);
        ClientService clientService = (ClientService) this.delegate;
        if (isEmpty) {
            gg8 measurement = clientService.appService;
            if (measurement != null) {
                ServiceLogger serviceLogger = measurement.g0;
                gg8.l(serviceLogger);
                serviceLogger.errorLogger.warn(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        // The event is posted to the dispatcher, so it is logged later and not on this thread.
        clientService.getDispatcher().post(new LogEventTask(this, appId, name, bundle, (byte) 10));
    }

    }

    // List role: collectList (fk9 exists nowhere)
    void listRole() {
        /* lines 79-85 */
    @Override
    public final Object collectList(Event3 event3) {
        ArrayList arrayList = new ArrayList();
        // The list is copied, so later changes to the delegate list don't reach what is passed on.
        arrayList.addAll((List) this.delegate);
        return fk9.e(arrayList);
    }

    }

    // ConfigState2 role: get (CleanupWrapper, Parser exist nowhere)
    void configStateRole() {
        /* lines 141-145 */
    @Override
    public final Object get() {
        ConfigState2 configState2 = (ConfigState2) this.delegate;
        return new CleanupWrapper(new CleanupScheduler((Parser) configState2.parser));
    }

    }

    // ConnectionFailedListener role: onResult(resultSink) (ConnectionFailedListener exists nowhere)
    void connectionFailedRole() {
        /* lines 157-160 */
    @Override
    public final void onResult(ResultSink resultSink) {
        ((ConnectionFailedListener) this.delegate).onResult(resultSink);
    }

    }

    // CodedOutput2 role: writeGroup, writeMessage (ProtoWriter, ea7 exist nowhere; only the pruned FieldSet and MessageSchema4 copies call them)
    void codedOutputRole() {
        /* lines 167-185 */
    public final void writeGroup(int fieldNumber, Object value, ProtoWriter protoWriter) {
        ea7 message = (ea7) value;
        CodedOutput2 codedOutput2 = (CodedOutput2) this.delegate;
        // A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the
        // same field number, and the body goes between them.
        codedOutput2.writeTag(fieldNumber, 3);
        protoWriter.write(message, codedOutput2.output);
        codedOutput2.writeTag(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object value, ProtoWriter protoWriter) {
        ea7 message = (ea7) value;
        CodedOutput2 codedOutput2 = (CodedOutput2) this.delegate;
        // The tag is the field number shifted left by 3, with wire type 2 (length-delimited).
        // Field 5 gives 42. The size varint must come before the body.
        codedOutput2.writeVarint((fieldNumber << 3) | 2);
        codedOutput2.writeVarint(message.a(protoWriter));
        protoWriter.write(message, codedOutput2.output);
    }

    }

    // td1 and gg8 roles: createLogger, isLoggable (BooleanFlag, td1, gg8 exist nowhere)
    void loggerRoles() {
        /* lines 187-198 */
    public final BooleanFlag createLogger(String name, boolean defaultValue) {
        td1 registry = (td1) this.delegate;
        return new BooleanFlag(name, registry, defaultValue);
    }

    public final boolean isLoggable() {
        ServiceLogger serviceLogger = ((gg8) this.delegate).g0;
        gg8.l(serviceLogger);
        // Level 3 is Log.DEBUG, so this reports whether debug output is enabled for the logger's
        // tag.
        return Log.isLoggable(serviceLogger.getTag(), 3);
    }

    }

    // ImageInfo role: getCropRect, getFormatName, getFormat, getRotation, getPlanes (nothing constructs it over a BarcodeResult, nothing reads an ImageInfo; BarcodeResult's parts exist nowhere)
    void imageInfoRole() {
    @Override
    public final Rect getCropRect() {
        Point[] points = ((BarcodeResult) this.delegate).getPoints();
        if (points != null) {
            // Bounding box of the points. For example, (3,7) and (10,2) give Rect(3,2,10,7). A
            // zero-length array keeps these sentinels, giving Rect(MAX_VALUE, MAX_VALUE,
            // MIN_VALUE, MIN_VALUE).
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            for (int index = 0; index < points.length; index++) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        } else {
            return null;
        }
    }

    @Override
    public final String getFormatName() {
        return ((BarcodeResult) this.delegate).getDisplayText();
    }

    @Override
    public final int getFormat() {
        return ((BarcodeResult) this.delegate).getFormat();
    }

    @Override
    public final int getRotation() {
        return ((BarcodeResult) this.delegate).getOrientation();
    }

    @Override
    public final Point[] getPlanes() {
        return ((BarcodeResult) this.delegate).getPoints();
    }

    }

    // ValueProvider4 role: provide (built only by the pruned BarcodeLookup over a ListenerRegistry; nothing calls provide)
    void valueProviderRole() {
    @Override
    public final SharedStateHolder provide() {
        ConfigState2 configState2 = new ConfigState2();
        // The mode is chosen on every call, so it follows module availability at that moment.
        ModeType modeType = BarcodeLookup.isModuleAvailable() ? ModeType.TYPE_THICK : ModeType.TYPE_THIN;
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.delegate;
        configState2.mode = modeType;
        SingleCharState singleCharState = new SingleCharState();
        singleCharState.target = listenerRegistry;
        configState2.listenerHolder = new ListenerHolder(singleCharState);
        return new SharedStateHolder(configState2, 0, (byte) 0);
    }
    }
}
