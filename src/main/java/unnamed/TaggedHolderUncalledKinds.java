package unnamed;

/**
 * Kinds of TaggedHolder that no code constructs, and bodies that nothing calls, kept line for
 * line from the first commit. Not compiled (listed in build/excluded-sources.txt).
 */
final class TaggedHolderUncalledKinds {

    // Kind 16: constructor case, getEntryList, getResourceClasses
    void kind16() {
        /* lines 108-111 */
            case 16:
                this._primary = new ArrayList();
                this._secondary = new HashMap();
                return;
        /* lines 1710-1746 */
    public final synchronized List getEntryList(String name) {
        // The first use of a name fixes its place in the lookup order.
        if (!((ArrayList) this._primary).contains(name)) {
            ((ArrayList) this._primary).add(name);
        }
        List entries = (List) ((HashMap) this._secondary).get(name);
        if (entries == null) {
            entries = new ArrayList();
            ((HashMap) this._secondary).put(name, entries);
        }
        return entries;
    }

    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        ArrayList names = (ArrayList) this._primary;
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object o = names.get(i);
            i++;
            String name = (String) o;
            List entries = (List) ((HashMap) this._secondary).get(name);
            if (entries != null) {
                for (ClassEntry entry : (List<ClassEntry>) entries) {
                    // Entries are visited in name order. A class is added once, when the entry's
                    // data class accepts dataClass and its resource class is assignable to
                    // resourceClass.
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                            && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }
    }

    // Kind 18: constructor case, getSafeKey
    void kind18() {
        /* lines 112-115 */
            case 18:
                this._primary = new BoundedCache(1000L);
                this._secondary = PoolFactory.threadSafe(10, new DigestFactory());
                return;
        /* lines 1748-1785 */
    /**
     * The cache is locked only for the get and the put. The digest is computed outside the lock,
     * so two threads may compute the same key at once and store equal strings.
     */
    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized ((BoundedCache) this._primary) {
            safeKey = (String) ((BoundedCache) this._primary).get(key);
        }
        if (safeKey == null) {
            DigestHolder holder = (DigestHolder) ((ObjectPool) this._secondary).acquire();
            try {
                key.updateDigest(holder.digest);
                byte[] hash = holder.digest.digest();
                char[] hexBuffer = HexChars.buffer;
                // Hex-encode the digest into the shared buffer
                synchronized (hexBuffer) {
                    for (int i = 0; i < hash.length; i++) {
                        byte value = hash[i];
                        // Each digest byte becomes two characters. Example: the byte 0xA7 (−89)
                        // gives digits[10] then digits[7]. The mask keeps the sign bit out of the
                        // high nibble.
                        int position = i << 1;
                        char[] digits = HexChars.digits;
                        hexBuffer[position] = digits[(value & 0xff) >>> 4];
                        hexBuffer[position + 1] = digits[value & 0xf];
                    }
                    safeKey = new String(hexBuffer);
                }
            } finally {
                ((ObjectPool) this._secondary).release(holder);
            }
        }
        synchronized ((BoundedCache) this._primary) {
            ((BoundedCache) this._primary).put(key, safeKey);
        }
        return safeKey;
    }
    }

    // Kind 29: constructor and resolveStreamSpecs
    void kind29() {
        /* lines 191-195 */
    public TaggedHolder(CameraConfigSource settings) {
        this.$tag = 29;
        this._primary = settings;
        this._secondary = null;
    }
        /* lines 569-1073 */
    public final SpecResolution resolveStreamSpecs(int sessionType, CameraInfoRef cameraInfo, ArrayList originalAttachedUseCases, ArrayList attachedSurfaceInfo, ConfigOptions specOptionsProvider, Range targetFpsRange, boolean isFeatureOn) {
        cameraInfo.getClass();
        specOptionsProvider.getClass();
        targetFpsRange.getClass();

        ArrayList joinedSpecList = new ArrayList();
        String activeCameraId = cameraInfo.getCameraId();
        activeCameraId.getClass();

        Map attachedParamsMap = new LinkedHashMap();
        Map attachedSpecsMap = new LinkedHashMap();

        // Each already-attached use case must carry both an attached spec and a resolution. A
        // missing one ends resolution with no result.
        for (Object obj : attachedSurfaceInfo) {
            UseCaseRef useCase = (UseCaseRef) obj;
            StreamSpecRef attached = useCase.attachedSpec;
            if (attached == null) {
                Checks.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
                return null;
            }
            CombinationRegistry registry = (CombinationRegistry) this._secondary;
            if (registry == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            int captureType = useCase.currentConfig.getInputFormat();
            Size attachedSize = useCase.getAttachedResolution();
            if (attachedSize == null) {
                Checks.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                return null;
            }
            StreamUseCase feature = useCase.currentConfig.getStreamUseCase();
            String cid = activeCameraId;
            cid.getClass();
            // Presence is checked first and the table is then read under the registry lock. The
            // null check below covers a removal between the two steps.
            Requirements.check(registry.byCameraId.containsKey(cid), "No such camera id in supported combination list: " + cid);

            SurfaceCombinationTable combinations;
            synchronized (registry.lock) {
                combinations = (SurfaceCombinationTable) registry.byCameraId.get(cid);
            }
            if (combinations == null) {
                Checks.illegalArgument("No such camera id in supported combination list: " + cid);
                return null;
            }

            SurfaceConfig camSpec = combinations.transformSurfaceConfig(sessionType, captureType, attachedSize, feature);
            int targetCap = useCase.currentConfig.getInputFormat();
            Size targetDimensions = useCase.getAttachedResolution();
            targetDimensions.getClass();

            ArrayList dynSpecs = new ArrayList();
            // A sharing use case contributes the capture types of its children instead of its own.
            if (useCase instanceof SharingUseCase) {
                SharingUseCase composite = (SharingUseCase) useCase;
                for (UseCaseRef child : (HashSet<UseCaseRef>) composite.childGroup.members) {
                    dynSpecs.add(child.currentConfig.getCaptureType());
                }
            } else {
                dynSpecs.add(useCase.currentConfig.getCaptureType());
            }

            OptionBundle priority = attached.implementationOptions;
            int useCaseSessionType = ((Integer) useCase.currentConfig.retrieveOption(UseCaseConfig.SESSION_TYPE, 0)).intValue();
            ReadableConfig options = useCase.currentConfig;
            Range cfgFps = (Range) options.retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, StreamSpecRef.FRAME_RATE_UNSPECIFIED);
            if (cfgFps == null) {
                Checks.illegalArgument("Required value was null.");
                return null;
            }
            Boolean strict = (Boolean) useCase.currentConfig.retrieveOption(UseCaseConfig.STRICT_FRAME_RATE, Boolean.FALSE);
            strict.getClass();
            boolean isStrict = strict.booleanValue();
            UseCaseConfig cfg = useCase.currentConfig;
            Size dimensions = useCase.getAttachedResolution();
            dimensions.getClass();
            int dynId = cfg.getFormatFor(dimensions);

            AttachedSurface generatedStreamSpec = new AttachedSurface(
                    camSpec,
                    targetCap,
                    targetDimensions,
                    attached.dynamicRange,
                    dynSpecs,
                    priority,
                    useCaseSessionType,
                    cfgFps,
                    isStrict,
                    dynId
            );

            joinedSpecList.add(generatedStreamSpec);
            attachedSpecsMap.put(generatedStreamSpec, useCase);
            attachedParamsMap.put(useCase, attached);
        }

        Pair pairedStreamsMap = new Pair(attachedParamsMap, attachedSpecsMap);

        Map transformedParams = (Map) pairedStreamsMap.second;
        transformedParams.getClass();

        Map cameraTransforms = UseCaseConfigs.buildConfigPairs(originalAttachedUseCases, (ConfigFactory) specOptionsProvider.retrieve(ConfigKeys.FACTORY, ConfigFactory.EMPTY), (CameraConfigSource) this._primary, targetFpsRange);

        String activeId = cameraInfo.getCameraId();
        activeId.getClass();

        Map targetResolvedMap = new LinkedHashMap();
        int maxFrameRateResolved = Integer.MAX_VALUE;

        // With no new use cases, only the attached specs are returned and the frame rate limit
        // stays Integer.MAX_VALUE.
        if (!originalAttachedUseCases.isEmpty()) {
            LinkedHashMap dynStreamMap = new LinkedHashMap();
            LinkedHashMap resizedStreamMap = new LinkedHashMap();

            Rect sensorArray = null;
            // A null pointer while reading the sensor rect is swallowed, and size lookup goes on
            // without an active array size.
            try {
                sensorArray = cameraInfo.getSensorRect();
            } catch (NullPointerException e) {}

            Size activeArray = sensorArray != null ? SizeUtil.toSize(sensorArray) : null;
            SupportedSizeProvider mapCorrector = new SupportedSizeProvider(cameraInfo, activeArray);

            for (Object rawUseCase : originalAttachedUseCases) {
                UseCaseRef useCase = (UseCaseRef) rawUseCase;
                Object customSpecObj = cameraTransforms.get(useCase);
                if (customSpecObj == null) {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }

                ConfigPair customSpec = (ConfigPair) customSpecObj;
                UseCaseConfig settings = useCase.mergeConfigs(cameraInfo, customSpec.extendedConfig, customSpec.cameraConfig);
                settings.getClass();

                dynStreamMap.put(settings, useCase);
                resizedStreamMap.put(settings, mapCorrector.getSupportedSizes(settings));
            }

            StabilizationMode hardwareUsage = UseCaseUtil.resolveStabilization(originalAttachedUseCases, new TaggedCallback(cameraTransforms, cameraInfo, (byte) 7));
            CombinationRegistry regStore = (CombinationRegistry) this._secondary;
            if (regStore == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }

            Set originalKeySet = transformedParams.keySet();
            ArrayList allSpecs = new ArrayList(originalKeySet);

            boolean isMaxResolSearchRequired = false;
            for (Object obj : originalAttachedUseCases) {
                UseCaseRef uCase = (UseCaseRef) obj;
                if (uCase != null && UseCaseUtil.requiresMaximumResolution(uCase)) {
                    isMaxResolSearchRequired = true;
                    break;
                }
            }

            boolean cameraKnown = regStore.byCameraId.containsKey(activeId);
            StringBuilder formatBuilder = new StringBuilder("No such camera id in supported combination list: ");
            formatBuilder.append(activeId);
            Requirements.check(cameraKnown, formatBuilder.toString());

            SurfaceCombinationTable supportedCombinations;
            synchronized (regStore.lock) {
                supportedCombinations = (SurfaceCombinationTable) regStore.byCameraId.get(activeId);
            }
            if (supportedCombinations == null) {
                Checks.illegalArgument("No such camera id in supported combination list: ".concat(activeId));
                return null;
            }

            // The display size is recomputed on every call.
            DisplaySizeCache resolutionConfig = supportedCombinations.displaySizes;
            synchronized (resolutionConfig.lock) {
                resolutionConfig.cachedSize = resolutionConfig.computeSize();
            }

            // The size definition is built once. Later calls keep every field but refresh the
            // preview size from the display.
            if (supportedCombinations.sizeDefinition == null) {
                supportedCombinations.generateSizeDefinition();
            } else {
                Size configuredMaxSize = supportedCombinations.displaySizes.getPreviewSize();
                Size prevMax = supportedCombinations.getSizeDefinition().analysisSize;
                LinkedHashMap prev1 = supportedCombinations.getSizeDefinition().analysisSizes;
                LinkedHashMap prev2 = supportedCombinations.getSizeDefinition().recordSizes;
                Size prevMaxResized = supportedCombinations.getSizeDefinition().recordSize;
                LinkedHashMap prev3 = supportedCombinations.getSizeDefinition().maximumSizes;
                LinkedHashMap prev4 = supportedCombinations.getSizeDefinition().extraMaximumSizes;
                LinkedHashMap prev5 = supportedCombinations.getSizeDefinition().ultraMaximumSizes;
                LinkedHashMap prev6 = supportedCombinations.getSizeDefinition().fallbackSizes;

                supportedCombinations.sizeDefinition = new SizeDefinition(prevMax, prev1, configuredMaxSize, prev2, prevMaxResized, prev3, prev4, prev5, prev6);
            }

            Range desiredFps = HighSpeedResolver.DEFAULT_FRAME_RATE;
            Set sizeKeys = resizedStreamMap.keySet();

            ArrayList parameterTypesList = new ArrayList(IterableOps.sizeOrDefault(allSpecs, 10));
            for (Object property : allSpecs) {
                parameterTypesList.add(Integer.valueOf(((AttachedSurface) property).sessionType));
            }

            ArrayList sessionTypesList = new ArrayList(IterableOps.sizeOrDefault(sizeKeys, 10));
            for (Object propertyParam : sizeKeys) {
                UseCaseConfig param = (UseCaseConfig) propertyParam;
                Integer mappedType = (Integer) param.retrieveOption(UseCaseConfig.SESSION_TYPE, 0);
                mappedType.getClass();
                sessionTypesList.add(mappedType);
            }
            ArrayList allSessionTypes = ListOps.plus(parameterTypesList, sessionTypesList);

            // Session type 1 is treated as high speed. If any attached or new use case uses it,
            // every one must, and a mix is rejected.
            boolean isHighSpeedEntirely = false;
            for (Object typeValue : allSessionTypes) {
                if (((Number) typeValue).intValue() == 1) {
                    isHighSpeedEntirely = true;
                    break;
                }
            }

            if (isHighSpeedEntirely) {
                for (Object specCheck : allSessionTypes) {
                    if (((Number) specCheck).intValue() != 1) {
                        Checks.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }

            // In high-speed mode, each new config keeps only the sizes common to all configs that
            // the high-speed table also supports. A config can end up with an empty list here.
            if (isHighSpeedEntirely) {
                HighSpeedResolver highSpeedResolvedThresholds = supportedCombinations.highSpeedResolver;
                highSpeedResolvedThresholds.getClass();

                Iterable crossSpecCommonRes = HighSpeedResolver.commonSizes(ListOps.toList(resizedStreamMap.values()));
                ArrayList highSpeedSizesAllowlist = new ArrayList();
                for (Object sizeCand : crossSpecCommonRes) {
                    Size value = (Size) sizeCand;
                    List highSpeedValidRes = (List) highSpeedResolvedThresholds.supportedSizes.getValue();
                    if (highSpeedValidRes.contains(value)) {
                        highSpeedSizesAllowlist.add(sizeCand);
                    }
                }

                int cap = MapOps.mapCapacity(resizedStreamMap.size());
                LinkedHashMap resolvedHighFpsMap = new LinkedHashMap(cap);
                for (Map.Entry entry : (Set<Map.Entry>) resizedStreamMap.entrySet()) {
                    List parameterInput = (List) entry.getValue();
                    ArrayList sizesResults = new ArrayList();
                    for (Object target : parameterInput) {
                        if (highSpeedSizesAllowlist.contains((Size) target)) {
                            sizesResults.add(target);
                        }
                    }
                    resolvedHighFpsMap.put(entry.getKey(), sizesResults);
                }
                resizedStreamMap = resolvedHighFpsMap;
            }

            List activeKeysList = ListOps.toList(resizedStreamMap.keySet());
            ArrayList resultsMapOrderIdxs = new ArrayList();
            ArrayList distinctApiFrameworksPriorities = new ArrayList();

            // Collects each distinct surface priority once. The default is 0 when a config sets
            // none.
            for (Object singleConfig : activeKeysList) {
                UseCaseConfig reqSettings = (UseCaseConfig) singleConfig;
                Integer compositePriority = (Integer) reqSettings.retrieveOption(UseCaseConfig.SURFACE_PRIORITY, 0);
                compositePriority.getClass();
                if (!distinctApiFrameworksPriorities.contains(compositePriority)) {
                    distinctApiFrameworksPriorities.add(compositePriority);
                }
            }

            if (distinctApiFrameworksPriorities.size() > 1) {
                Collections.sort(distinctApiFrameworksPriorities);
            }
            // Sorting and then reversing yields the highest priority first. resultsMapOrderIdxs
            // then lists config indexes in that order, with ties kept in list order. Example:
            // priorities [0, 2, 0] give the order [1, 0, 2].
            Collections.reverse(distinctApiFrameworksPriorities);

            for (Object rawProperty : distinctApiFrameworksPriorities) {
                int matchingApi = ((Number) rawProperty).intValue();
                Iterator paramsIterator = activeKeysList.iterator();
                while (paramsIterator.hasNext()) {
                    UseCaseConfig setting = (UseCaseConfig) paramsIterator.next();
                    int targetApiUsed = ((Integer) setting.retrieveOption(UseCaseConfig.SURFACE_PRIORITY, 0)).intValue();
                    if (matchingApi == targetApiUsed) {
                        int index = activeKeysList.indexOf(setting);
                        resultsMapOrderIdxs.add(Integer.valueOf(index));
                    }
                }
            }

            Map dynamicRangesPriorityMap = supportedCombinations.dynamicRangeResolver.resolve(allSpecs, activeKeysList, resultsMapOrderIdxs);
            if (LogGate.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRangesPriorityMap);
            }

            boolean appUhdActive = false;
            for (Object specToUhdAudit : allSpecs) {
                if (((AttachedSurface) specToUhdAudit).imageFormat == 4101) {
                    appUhdActive = true;
                    break;
                }
            }
            if (!appUhdActive) {
                for (Object matTarget : activeKeysList) {
                    UseCaseConfig requestMat = (UseCaseConfig) matTarget;
                    if (requestMat.getInputFormat() == 4101) {
                        appUhdActive = true;
                        break;
                    }
                }
            }

            // Strict frame rate must be the same across all attached and new use cases. With no
            // use cases it defaults to false.
            Boolean unifiedStrictEnabled = null;
            for (Object unifyCheck : allSpecs) {
                boolean isStrictRule = ((AttachedSurface) unifyCheck).strictFrameRate;
                if (unifiedStrictEnabled != null && !unifiedStrictEnabled.equals(isStrictRule)) {
                    Checks.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                unifiedStrictEnabled = isStrictRule;
            }
            for (Object checkConfigCheck : activeKeysList) {
                UseCaseConfig extraOption = (UseCaseConfig) checkConfigCheck;
                Boolean configStrict = (Boolean) extraOption.retrieveOption(UseCaseConfig.STRICT_FRAME_RATE, Boolean.FALSE);
                configStrict.getClass();
                if (unifiedStrictEnabled != null && !unifiedStrictEnabled.equals(configStrict)) {
                    Checks.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                unifiedStrictEnabled = configStrict;
            }

            boolean finalFpsStrictBound = unifiedStrictEnabled != null ? unifiedStrictEnabled : false;

            // The final range is the intersection of every attached target range and every new
            // target range, the new ones taken in priority order.
            Range minimumViewFpsRange = StreamSpecRef.FRAME_RATE_UNSPECIFIED;
            for (Object spec : allSpecs) {
                Range pFps = ((AttachedSurface) spec).targetFrameRate;
                pFps.getClass();
                minimumViewFpsRange = SurfaceCombinationTable.intersectFrameRates(pFps, minimumViewFpsRange, finalFpsStrictBound);
            }
            for (Object comboIdx : resultsMapOrderIdxs) {
                UseCaseConfig setting = (UseCaseConfig) activeKeysList.get(((Number) comboIdx).intValue());
                Range consR = (Range) setting.retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, StreamSpecRef.FRAME_RATE_UNSPECIFIED);
                consR.getClass();
                minimumViewFpsRange = SurfaceCombinationTable.intersectFrameRates(consR, minimumViewFpsRange, finalFpsStrictBound);
            }

            boolean isInvocationRequested = isFeatureOn;
            Boolean isPipHint = Boolean.valueOf(hardwareUsage == StabilizationMode.PREVIEW);
            if (LogGate.isLoggable(3, "CXCP")) {
                StringBuilder dbgBuilder = new StringBuilder("getSuggestedStreamSpecifications: isPreviewStabilizationSupported = ");
                dbgBuilder.append(supportedCombinations.previewStabilizationSupported);
                dbgBuilder.append(", isFeatureComboInvocation = ");
                dbgBuilder.append(isInvocationRequested);
                Log.d("CXCP", dbgBuilder.toString());
            }

            // Preview stabilization without camera support is rejected only for a
            // feature-combination invocation. Otherwise the request goes on.
            if (isPipHint.booleanValue() && !supportedCombinations.previewStabilizationSupported && isInvocationRequested) {
                Checks.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }

            minimumViewFpsRange.getClass();
            // The bit depth passed on is 10 if any resolved dynamic range is 10-bit, else 8.
            int formattedMaxHighSpeed = 8;
            for (Object resoLimit : dynamicRangesPriorityMap.values()) {
                if (((DynamicRangeRef) resoLimit).bitDepth == 10) {
                    formattedMaxHighSpeed = 10;
                    break;
                }
            }

            FeatureSettings sizeOptions = new FeatureSettings(
                    sessionType,
                    formattedMaxHighSpeed,
                    isMaxResolSearchRequired,
                    hardwareUsage,
                    appUhdActive,
                    isHighSpeedEntirely,
                    isFeatureOn,
                    false,
                    minimumViewFpsRange,
                    finalFpsStrictBound
            );

            supportedCombinations.applyFeatureSettings(sizeOptions);

            Collection allDynRanges = dynamicRangesPriorityMap.values();
            CheckingMethod selectedPriorityStrategy;

            if (!isFeatureOn) {
                selectedPriorityStrategy = CheckingMethod.WITHOUT_FEATURE_COMBO;
            } else {
                // Count the requested features that need the feature-combination query
                int score = allDynRanges.contains(DynamicRangeRef.HDR) ? 1 : 0;
                Integer upper = (Integer) minimumViewFpsRange.getUpper();
                if (upper != null && upper.intValue() == 60) score++;
                if (hardwareUsage == StabilizationMode.ON || hardwareUsage == StabilizationMode.PREVIEW) score++;
                if (appUhdActive) score++;

                if (score > 1) {
                    selectedPriorityStrategy = CheckingMethod.WITH_FEATURE_COMBO;
                } else if (score == 1) {
                    selectedPriorityStrategy = CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    selectedPriorityStrategy = CheckingMethod.WITHOUT_FEATURE_COMBO;
                }
            }

            if (LogGate.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + selectedPriorityStrategy);
            }

            SpecResult selectedSpecsOutcome;
            switch (selectedPriorityStrategy) {
                case WITH_FEATURE_COMBO:
                    if (isFeatureOn) {
                        Range unspecifiedFps = StreamSpecRef.FRAME_RATE_UNSPECIFIED;
                    }
                    FeatureSettings featureCombinationOptions = FeatureSettings.copy(sizeOptions, true, minimumViewFpsRange, 639);
                    supportedCombinations.applyFeatureSettings(featureCombinationOptions);
                    selectedSpecsOutcome = supportedCombinations.findBestSpecs(featureCombinationOptions, allSpecs, resizedStreamMap, activeKeysList, resultsMapOrderIdxs, dynamicRangesPriorityMap);
                    break;
                case WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT:
                    // Only IllegalArgumentException triggers the second attempt with the feature
                    // combination. Any other exception propagates.
                    try {
                        FeatureSettings fallbackOptions = FeatureSettings.copy(sizeOptions, false, null, 895);
                        supportedCombinations.applyFeatureSettings(fallbackOptions);
                        selectedSpecsOutcome = supportedCombinations.findBestSpecs(fallbackOptions, allSpecs, resizedStreamMap, activeKeysList, resultsMapOrderIdxs, dynamicRangesPriorityMap);
                    } catch (IllegalArgumentException e) {
                        if (LogGate.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "Failed to find a supported combination without feature combo, trying again with feature combo", e);
                        }
                        FeatureSettings bothOptions = FeatureSettings.copy(sizeOptions, true, null, 895);
                        supportedCombinations.applyFeatureSettings(bothOptions);
                        selectedSpecsOutcome = supportedCombinations.findBestSpecs(bothOptions, allSpecs, resizedStreamMap, activeKeysList, resultsMapOrderIdxs, dynamicRangesPriorityMap);
                    }
                    break;
                case WITHOUT_FEATURE_COMBO:
                    FeatureSettings barebonesOptions = FeatureSettings.copy(sizeOptions, false, null, 895);
                    supportedCombinations.applyFeatureSettings(barebonesOptions);
                    selectedSpecsOutcome = supportedCombinations.findBestSpecs(barebonesOptions, allSpecs, resizedStreamMap, activeKeysList, resultsMapOrderIdxs, dynamicRangesPriorityMap);
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }

            LinkedHashMap finalStmResultsStmToEcs = selectedSpecsOutcome.useCaseSpecs;
            LinkedHashMap finalSessionSpecsStmToEcs = selectedSpecsOutcome.attachedSpecs;
            maxFrameRateResolved = selectedSpecsOutcome.frameRateLimit;

            // Every new use case must have a resolved spec, or resolution ends with no result.
            for (Map.Entry targetStmSpecEntry : (Set<Map.Entry>) dynStreamMap.entrySet()) {
                Object targetStmSpecObj = targetStmSpecEntry.getValue();
                Object keyObj = targetStmSpecEntry.getKey();
                Object searchResultEntry = finalStmResultsStmToEcs.get(keyObj);
                if (searchResultEntry != null) {
                    targetResolvedMap.put(targetStmSpecObj, searchResultEntry);
                } else {
                    Checks.illegalArgument("Required value was null.");
                    return null;
                }
            }

            // Resolved specs are mapped back to their attached use case. Keys that are not
            // attached surfaces are ignored.
            for (Map.Entry affectedResolutionEcsEntry : (Set<Map.Entry>) finalSessionSpecsStmToEcs.entrySet()) {
                if (transformedParams.containsKey(affectedResolutionEcsEntry.getKey())) {
                    Object attachedUseCase = transformedParams.get(affectedResolutionEcsEntry.getKey());
                    if (attachedUseCase != null) {
                        targetResolvedMap.put(attachedUseCase, affectedResolutionEcsEntry.getValue());
                    } else {
                        Checks.illegalArgument("Required value was null.");
                        return null;
                    }
                }
            }
        }

        Object initialMap = pairedStreamsMap.first;
        initialMap.getClass();
        LinkedHashMap parameterMap = MapOps.plus((Map) initialMap, targetResolvedMap);
        return new SpecResolution(parameterMap, maxFrameRateResolved);
    }
    }

    // Kind 25: constructor, openClipboardSource, bindUserService
    void kind25() {
        /* lines 197-203 */
    public TaggedHolder(ClipboardLink streamProvider, FdBudget allowance) {
        this.$tag = 25;
        if (streamProvider == null) throw new NullPointerException();
        if (allowance == null) throw new NullPointerException();
        this._primary = streamProvider;
        this._secondary = allowance;
    }
        /* lines 1082-1121 */
    public final OpenedSource openClipboardSource(SourceRequest targetVersion) {
        FdBudget handleAllowance = (FdBudget) this._secondary;
        BudgetLease wrapper;
        synchronized (handleAllowance) {
            int claimed = handleAllowance.openCount;
            // At most 16 sources may be open at once. With 15 open, one more is allowed and the
            // count becomes 16. With 16 open, the next call throws before any remote call is made.
            // The count is changed only under the budget's lock.
            if (1 > 16 - claimed) {
                throw new IllegalStateException("clipboard FD budget exhausted");
            }
            handleAllowance.openCount = claimed + 1;
            wrapper = new BudgetLease(handleAllowance);
        }

        RemoteSource remoteFd = null;
        try {
            ClipboardLink rootInterface = (ClipboardLink) this._primary;
            SourceRequestParcel updatedVersion = new SourceRequestParcel(targetVersion.id, targetVersion.type, targetVersion.index);
            UserServiceLink userServiceBinder = (UserServiceLink) rootInterface;
            IClipboardMonitorService remoteService = userServiceBinder.service;
            if (remoteService != null) {
                remoteFd = remoteService.takeSource(updatedVersion);
                remoteFd.getClass();
                return new OpenedSource(remoteFd, wrapper);
            }
            throw new IllegalArgumentException("full clipboard UserService is disconnected");
        } catch (Exception err) {
            if (remoteFd != null) {
                try {
                    AssetFileDescriptor desc = remoteFd.getAssetFileDescriptor();
                    if (desc != null) {
                        desc.close();
                    }
                } catch (Throwable ignored) {}
            }
            wrapper.close();
            throw sneakyThrow(err);
        }
    }
        /* lines 1647-1667 */
    public final Object bindUserService(SourceRequest targetVersion, Continuation continuation) {
        ClipboardLink rootInterface = (ClipboardLink) this._primary;
        SourceRequestParcel updatedVersion = new SourceRequestParcel(targetVersion.id, targetVersion.type, targetVersion.index);

        UserServiceLink userServiceBinder = (UserServiceLink) rootInterface;
        userServiceBinder.getClass();
        CoroutineDispatcherRef context = DispatcherRefs.defaultDispatcher;
        ServiceCallBlock binderTask = new ServiceCallBlock(userServiceBinder, updatedVersion, null, (byte) 7);

        // A suspended call returns the suspension marker. Otherwise the call's result is discarded
        // and Unit is returned.
        Object result = CoroutineOps.withContext(ServiceDispatcher.instance, binderTask, continuation);

        Unit unitValue = Unit.INSTANCE;
        SuspendState suspendedCode = SuspendState.COROUTINE_SUSPENDED;

        if (result == suspendedCode) {
            return result;
        }
        return unitValue;
    }
    }

    // createEndpoint (Producer and AtomicReference kind)
    void createEndpointKind() {
        /* lines 1184-1204 */
    public final Endpoint createEndpoint(int port) {
        // The port must be 1 to 65535 and the tag must not be blank. The slot is replaced only
        // when both hold.
        if (1 <= port && port < 65536) {
            Producer supplier = (Producer) this._primary;
            String tag = (String) supplier.get();

            if (!TextOps.isBlank(tag)) {
                Endpoint newEndpoint = new Endpoint(port, tag);
                AtomicReference slot = (AtomicReference) this._secondary;
                slot.set(newEndpoint);
                return newEndpoint;
            } else {
                Checks.illegalArgument("Failed requirement.");
                return null;
            }
        } else {
            Checks.illegalArgument("Failed requirement.");
            return null;
        }
    }
    }

    // parseRollouts and readConfigValue
    void rolloutsKind() {
        /* lines 1408-1474 */
    public final RolloutsSnapshot parseRollouts(ConfigContainer config) throws FirebaseRemoteConfigClientException {
        JSONArray rolloutsArray = config.rolloutsMetadata;
        long configTimestamp = config.templateVersion;

        HashSet rolloutSet = new HashSet();
        int index = 0;

        while (index < rolloutsArray.length()) {
            try {
                JSONObject jsonObject = rolloutsArray.getJSONObject(index);
                String rolloutId = jsonObject.getString("rolloutId");

                JSONArray keysArray = jsonObject.getJSONArray("affectedParameterKeys");
                if (keysArray.length() > 1) {
                    // Only the first affected key is used. Extra keys are logged and ignored.
                    Object[] formatArgs = new Object[]{rolloutId, keysArray};
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", formatArgs));
                }

                // An empty key array gives the key "".
                String paramKey = keysArray.optString(0, "");
                String activeConfigVal = readConfigValue((ConfigStorage) this._primary, paramKey);

                // The value falls back from the active config to the defaults, and then to "".
                String finalValue = activeConfigVal;
                if (finalValue == null) {
                    String defaultConfigVal = readConfigValue((ConfigStorage) this._secondary, paramKey);
                    if (defaultConfigVal != null) {
                        finalValue = defaultConfigVal;
                    } else {
                        finalValue = "";
                    }
                }

                RolloutBuilder stateObj = new RolloutBuilder();

                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                stateObj.rolloutId = rolloutId;

                String variantId = jsonObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                stateObj.variantId = variantId;

                if (paramKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                stateObj.parameterKey = paramKey;

                stateObj.parameterValue = finalValue;
                stateObj.templateVersion = configTimestamp;
                stateObj.setFlags |= 1;

                rolloutSet.add(stateObj.build());
                index++;
            } catch (JSONException err) {
                // A missing rolloutId, variantId or key array in any entry fails the whole
                // snapshot.
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", err);
            }
        }

        return new RolloutsSnapshot(rolloutSet);
    }
        /* lines 1476-1513 */
    /**
     * Uses the cached load if it has completed, otherwise waits for a fresh load. A failed load or
     * a missing key gives null.
     */
    public static String readConfigValue(ConfigStorage sourceConfig, String paramKey) {
        ConfigStorage sourceHandle = sourceConfig;
        ConfigContainer configContainer = null;
        boolean cached = false;

        synchronized (sourceHandle) {
            TaskImpl activeContext = sourceConfig.cachedTask;
            if (activeContext != null && activeContext.isComplete()) {
                configContainer = (ConfigContainer) sourceConfig.cachedTask.getResult();
                cached = true;
            }
        }

        if (!cached) {
            try {
                Object resolved = ConfigStorage.await(sourceConfig.loadTask());
                configContainer = (ConfigContainer) resolved;
            } catch (InterruptedException | ExecutionException | TimeoutException err) {
                String logTag = "FirebaseRemoteConfig";
                String logMsg = "Reading from storage file failed.";
                Log.d(logTag, logMsg, err);
                configContainer = null;
            }
        }

        if (configContainer != null) {
            try {
                return configContainer.configs.getString(paramKey);
            } catch (JSONException err) {
                return null;
            }
        }
        return null;
    }
    }

    // writePersistedInstallation, readPersistedInstallation, getPersistedFile
    void persistedInstallationKind() {
        /* lines 1515-1555 */
    public final void writePersistedInstallation(InstallationRecord settings) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", settings.fid);

            int statusConst = settings.status;
            String statusName = TextUtil.statusName(statusConst);
            json.put("Status", statusName);

            json.put("AuthToken", settings.authToken);
            json.put("RefreshToken", settings.refreshToken);
            long createdEpoch = settings.tokenCreationEpochInSecs;
            long expirySecs = settings.expiresInSecs;

            json.put("TokenCreationEpochInSecs", createdEpoch);
            json.put("ExpiresInSecs", expirySecs);
            json.put("FisError", settings.fisError);

            AppHandle appContext = (AppHandle) this._secondary;
            appContext.checkNotDeleted();

            // The JSON is written to a temp file in the same directory and then renamed over the
            // target, so a reader sees either the old file or the complete new one. Any JSON or IO
            // failure is silently dropped.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", appContext.context.getFilesDir());
            FileOutputStream outStream = new FileOutputStream(tempFile);
            try {
                byte[] data = json.toString().getBytes("UTF-8");
                outStream.write(data);
            } finally {
                outStream.close();
            }

            File targetFile = getPersistedFile();
            boolean moved = tempFile.renameTo(targetFile);

            if (!moved) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Do nothing
        }
    }
        /* lines 1557-1613 */
    public final InstallationRecord readPersistedInstallation() {
        JSONObject finalJson;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];

        // A missing, unreadable or malformed file yields an empty JSON object, so every field
        // falls back to its default.
        try (FileInputStream stream = new FileInputStream(getPersistedFile())) {
            while (true) {
                int readCount = stream.read(chunk, 0, 16384);
                if (readCount < 0) {
                    finalJson = new JSONObject(buffer.toString());
                    break;
                }
                buffer.write(chunk, 0, readCount);
            }
        } catch (IOException | JSONException err) {
            finalJson = new JSONObject();
        }

        String fid = finalJson.optString("Fid", null);
        int status = finalJson.optInt("Status", 0);
        String authToken = finalJson.optString("AuthToken", null);
        String refreshToken = finalJson.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = finalJson.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = finalJson.optLong("ExpiresInSecs", 0L);
        String fisError = finalJson.optString("FisError", null);

        byte initialFlags = 0;
        byte flagsWithMask = (byte) (initialFlags | 2);
        int jobFlags = (byte) (flagsWithMask | 1);

        int[] preferencesStatuses = TextUtil.statusValues(5);
        // The stored status is an index into the status table, and a table value of 0 is rejected
        // as a missing status.
        int validatedStatus = preferencesStatuses[status];

        if (validatedStatus == 0) {
            Nulls.fail("Null registrationStatus");
            return null;
        }

        int userMask = (byte) (jobFlags | 2);
        userMask = (byte) (userMask | 1);

        if (userMask == 3 && validatedStatus != 0) {
            return new InstallationRecord(fid, validatedStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
        }

        StringBuilder builder = new StringBuilder();
        if (validatedStatus == 0) builder.append(" registrationStatus");
        if ((userMask & 1) == 0) builder.append(" expiresInSecs");
        if ((userMask & 2) == 0) builder.append(" tokenCreationEpochInSecs");

        Checks.illegalState(StringJoin.join("Missing required properties:", builder));
        return null;
    }
        /* lines 1615-1645 */
    public final File getPersistedFile() {
        // The path is resolved lazily under this object's lock and cached after the first call.
        if ((File) this._primary == null) {
            synchronized (this) {
                if ((File) this._primary == null) {
                    String fileName = "PersistedInstallation." + ((AppHandle) this._secondary).getPersistenceKey() + ".json";
                    AppHandle app = (AppHandle) this._secondary;
                    app.checkNotDeleted();
                    File noBackupFilesDir = app.context.getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    this._primary = file;
                    if (file.exists()) {
                        return (File) this._primary;
                    }
                    // Move a file left in the backed-up directory by older versions
                    AppHandle backupApp = (AppHandle) this._secondary;
                    backupApp.checkNotDeleted();
                    File filesDir = backupApp.context.getFilesDir();
                    File legacyFile = new File(filesDir, fileName);
                    // If the move fails, this call returns the old location while the cached path
                    // already points at the new one.
                    if (legacyFile.exists() && !legacyFile.renameTo((File) this._primary)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory",
                                new IOException("Unable to move the file from back up to non back up directory"));
                        return legacyFile;
                    }
                }
            }
        }
        return (File) this._primary;
    }
    }

    // Kinds 19 and 20: the saved-state registry (built only from ComponentOwner, which nothing builds)
    void kinds19and20() {
        /* constructor and methods */
    public TaggedHolder(StateRegistryCore pc, byte tag) {
        this.$tag = tag;
        if (tag == 20) {
            this._primary = pc;
            // Tag 20 pairs the registry with a nested tag 19 holder over the same registry.
            this._secondary = new TaggedHolder(pc, (byte) 19);
        } else {
            this._primary = pc;
        }
    }

        /* methods */
    public final void attachRegistry() {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        manager.performAttach();
    }

    public final void restoreState(Bundle state) {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        LifecycleRef host = manager.owner;

        if (!manager.attached) {
            manager.performAttach();
        }

        // Restoring is allowed only before the owner reaches STARTED, and only once. The registry
        // is attached first if needed, and a missing key leaves the restored state null.
        if (host.getLifecycle().currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            if (!manager.restored) {
                Bundle loaded = null;
                if (state != null && state.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    loaded = BundleReader.getBundle(state, "androidx.lifecycle.BundlableSavedStateRegistry.key");
                }
                manager.restoredState = loaded;
                manager.restored = true;
            } else {
                Checks.illegalState("SavedStateRegistry was already restored.");
            }
        } else {
            Errors.stateError(host.getLifecycle().currentState, "performRestore cannot be called when owner is ");
        }
    }

    public final void saveState(Bundle outBundle) {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        ValuePair[] emptyPairs = new ValuePair[0];
        Bundle savedState = Bundles.bundleOf(Arrays.copyOf(emptyPairs, 0));

        // Restored state not yet consumed is carried into the next save. A provider's bundle
        // replaces it under the same key. Nothing is written when the result is empty.
        Bundle backupSnap = manager.restoredState;
        if (backupSnap != null) {
            savedState.putAll(backupSnap);
        }

        synchronized (manager.lock) {
            for (Map.Entry providerEntry : (Set<Map.Entry>) manager.providers.entrySet()) {
                String key = (String) providerEntry.getKey();
                StateProvider provider = (StateProvider) providerEntry.getValue();
                Bundle inner = provider.saveState();

                key.getClass();
                inner.getClass();
                savedState.putBundle(key, inner);
            }
        }

        if (!savedState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }

    public final StateProvider findHandlesProvider() {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        synchronized (manager.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) manager.providers.entrySet()) {
                String id = (String) entry.getKey();
                StateProvider provider = (StateProvider) entry.getValue();
                if (Intrinsics.areEqual(id, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return provider;
                }
            }
            return null;
        }
    }

    public final void registerStateProvider(String key, StateProvider provider) {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        synchronized (manager.lock) {
            // A key can be registered only once. Registering it again throws, and the existing
            // provider stays.
            if (manager.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            manager.providers.put(key, provider);
        }
    }

    /**
     * Each key can be consumed once. When the last key is taken, the restored state is dropped
     * entirely.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        if (!manager.restored) {
            Checks.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }

        Bundle backupSnap = manager.restoredState;
        if (backupSnap == null) {
            return null;
        }

        Bundle selectedState = null;
        if (backupSnap.containsKey(key)) {
            selectedState = BundleReader.getBundle(backupSnap, key);
        }

        backupSnap.remove(key);
        if (backupSnap.isEmpty()) {
            manager.restoredState = null;
        }
        return selectedState;
    }

    public final void registerAutoRecreate() {
        StateRegistryCore manager = (StateRegistryCore) this._primary;
        // Recreation can be registered only while saving is allowed. The existing recreator is
        // reused, so repeated calls only add the class name again to a set.
        if (manager.savingAllowed) {
            AutoRecreator activeWorker = (AutoRecreator) this._secondary;
            if (activeWorker == null) {
                activeWorker = new AutoRecreator(this);
            }
            this._secondary = activeWorker;

            try {
                // A null parameter array asks for the no-argument constructor. Its absence becomes
                // IllegalArgumentException.
                RecreatableHandles.class.getDeclaredConstructor((Class[]) null);
                AutoRecreator verified = (AutoRecreator) this._secondary;
                if (verified != null) {
                    String className = RecreatableHandles.class.getName();
                    ((LinkedHashSet) verified.classNames).add(className);
                }
            } catch (NoSuchMethodException e) {
                StringBuilder errBuilder = new StringBuilder();
                errBuilder.append("Class ");
                errBuilder.append(RecreatableHandles.class.getSimpleName());
                errBuilder.append(" must have default constructor in order to be automatically recreated");
                throw new IllegalArgumentException(errBuilder.toString(), e);
            }
        } else {
            Checks.illegalState("Can not perform this action after onSaveInstanceState");
        }
    }

    }

    // Kind 0: constructor (ObjectPool) and fetch, the settings loader (nothing constructs it; WorkerContext, FlagSet, SettingsLoader exist nowhere)
    void kind0() {
        /* lines 166-172 */
    public TaggedHolder(ObjectPool cache) {
        this.$tag = 0;
        WorkerContext transformer = new WorkerContext(cache);
        FlagSet factory = new FlagSet((byte) 1);
        this._primary = transformer;
        this._secondary = factory;
    }

        /* lines 519-562 */
    @Override
    public final TaskImpl fetch(Object settingsData) throws InterruptedException, ExecutionException, JSONException {
        SettingsLoader controller = (SettingsLoader) this._secondary;
        BackgroundExecutor serviceThread = (BackgroundExecutor) ((WorkerContext) this._primary).worker;
        SettingsFetchTask discovery = new SettingsFetchTask(this, (byte) 5);
        JSONObject networkResponse = (JSONObject) serviceThread.executor.submit(discovery).get();
        if (networkResponse != null) {
            Settings parsedSettings = ((DualHolder) controller.parser).parseSettings(networkResponse);
            SettingsFile fileManager = (SettingsFile) controller.cacheFile;
            long expiration = parsedSettings.expiresAtMillis;
            FileWriter writer = null;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }

            try {
                try {
                    // The expiry is stored with the cached copy so it survives a reload from the
                    // file.
                    networkResponse.put("expires_at", expiration);
                    writer = new FileWriter((File) fileManager.file);
                    writer.write(networkResponse.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                }
            } finally {
                IoUtil.closeOrLog(writer, "Failed to close settings writer.");
            }

            SettingsLoader.logSettings(networkResponse, "Loaded settings: ");
            String validatedInstanceId = ((InstallationIdentity) controller.identity).instanceId;
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("existing_instance_identifier", validatedInstanceId);
            editor.apply();

            ((AtomicReference) controller.settings).set(parsedSettings);
            TaskSource checkpoint = (TaskSource) ((AtomicReference) controller.settingsTask).get();
            checkpoint.trySetResult(parsedSettings);
        }
        return TaskUtil.forResult(null);
    }

    }

    // Kind 8 as QuickInputController's store: release and getSettings (QuickInputController,
    // DualHolder, InsertSession and SessionTask exist nowhere; PluginResultWindow builds tag 8 over
    // itself, and its constructor, close and indexOf stay in TaggedHolder joined to it)
    void kind8QuickInputController() {
        /* lines 237-245 */
    @Override
    public final void release() {
        QuickInputController shell = (QuickInputController) this._secondary;
        DualHolder insert = shell.activeInsert;
        shell.lease.release();
        if (insert != null) {
            ((InsertSession) insert.second).input.close();
        }
    }

        /* lines 1070-1075 */
    @Override
    public final Producer getSettings() {
        QuickInputController shell = (QuickInputController) this._secondary;
        shell.setActive(true);
        return new SessionTask(shell, (byte) 20);
    }

    }

    // Kind 4: constructor (StreamOpener, ParserFactory, ScanLimits), readZipEntries, scanXml (nothing constructs it)
    void kind4() {
        /* lines 180-184 */
    public TaggedHolder(StreamOpener resourceOne, ParserFactory resourceTwo, ScanLimits context) {
        this.$tag = 4;
        this._primary = resourceOne;
        this._secondary = resourceTwo;
    }

        /* lines 287-401 */
    /**
     * Reads the archive from the opened stream and keeps only the wanted files, under three
     * limits. The whole archive may expand to at most 256 MiB (268435456 bytes). Each kept file
     * holds at most 8 MiB (8388608), and all kept files together hold at most 24 MiB (25165824).
     * The stream is closed on both the success and the failure path.
     */
    public final ArchiveContents readZipEntries(Function1 fileFilter) throws IOException, ArchiveLimitException, InvalidArchiveException {
        Closeable inputStream = (Closeable) ((StreamOpener) this._primary).open();
        ArchiveContents contents;
        try {
            InputStream is = (InputStream) inputStream;
            ZipInputStream zis = new ZipInputStream(is);
            LinkedHashMap filesMap = new LinkedHashMap();
            ArrayList rawEntriesList = new ArrayList();

            byte[] buffer = new byte[65536];
            long totalCompressedBytes = 0;
            long totalUncompressedBytes = 0;
            boolean hasAnyBombDetection = false;

            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (entry == null) {
                    break;
                }

                // At most 10000 entries are accepted. Directories, duplicates and unwanted entries
                // all count, and the 10001st entry throws ArchiveLimitException.
                if (rawEntriesList.size() >= 10000) {
                    throw new ArchiveLimitException();
                }
                String path = entry.getName();
                rawEntriesList.add(path);

                // Only the first entry with a given name is kept. A later duplicate is still
                // drained and counted, but its bytes are discarded and the first copy stays in the
                // map.
                boolean isDesiredFile = !entry.isDirectory()
                        && !filesMap.containsKey(path)
                        && ((Boolean) fileFilter.invoke(path)).booleanValue();

                // A wanted entry that no longer fits into the overall budget is skipped
                if (isDesiredFile && totalCompressedBytes >= 25165824) {
                    // The archive-level flag is set when a wanted file is skipped whole. The
                    // per-entry truncated flag covers a file that was cut short.
                    hasAnyBombDetection = true;
                }

                boolean hasBomb = false;
                ByteArrayOutputStream bos = (isDesiredFile && totalCompressedBytes < 25165824)
                        ? new ByteArrayOutputStream()
                        : null;

                long perFileBytes = 0;
                // Every entry is read to its end, even one that is not kept, so the uncompressed
                // total counts the whole archive and the limit cannot be dodged with unwanted
                // entries. The first byte past 256 MiB throws ArchiveLimitException and the method
                // returns nothing.
                while (true) {
                    int bytesRead = zis.read(buffer);
                    if (bytesRead < 0) {
                        break;
                    }
                    totalUncompressedBytes += bytesRead;
                    if (totalUncompressedBytes > 268435456) {
                        throw new ArchiveLimitException();
                    }
                    if (bos != null) {
                        // Worked example: 20 MiB are already kept and a 6 MiB entry arrives. The
                        // per-file room is 8 MiB and the total room is 24 − 20 = 4 MiB, so 4 MiB
                        // is stored, the rest is dropped, and the entry is marked truncated.
                        long availablePerFile = 8388608 - perFileBytes;
                        long availableTotal = 25165824 - totalCompressedBytes;
                        // Both clamps keep the allowance at zero or above, so a full budget writes
                        // nothing rather than passing a negative length.
                        if (availablePerFile < 0) availablePerFile = 0;
                        if (availableTotal < 0) availableTotal = 0;
                        long allowed = Math.min(availablePerFile, availableTotal);

                        int byteLimit = (int) Math.min(bytesRead, allowed);
                        if (byteLimit > 0) {
                            bos.write(buffer, 0, byteLimit);
                        }
                        perFileBytes += byteLimit;
                        totalCompressedBytes += byteLimit;
                        // The entry is marked truncated only when bytes were actually dropped. An
                        // entry that lands exactly on the limit stays unmarked.
                        if (byteLimit < bytesRead) {
                            hasBomb = true;
                        }
                    }
                }
                if (bos != null) {
                    byte[] outputBytes = Objects.requireNonNull(bos.toByteArray());
                    filesMap.put(path, new ArchiveEntry(outputBytes, hasBomb));
                }
            }

            // A stream with no entries at all, directories included, is rejected rather than
            // returned as an empty result.
            if (rawEntriesList.isEmpty()) {
                throw new InvalidArchiveException();
            }

            contents = new ArchiveContents(filesMap, rawEntriesList, hasAnyBombDetection);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseOps.closeFinally(inputStream, th);
            }
        }
        inputStream.close();
        return contents;
    }

        /* lines 403-517 */
    /**
     * Returns true when the handler stopped the scan early, or when the whole document was passed
     * to it and the entry was not truncated. Returns false for nesting deeper than 256, for any
     * parse failure, and for a truncated entry that ran to its end. A disallowed declared
     * encoding, DOCTYPE or ENTITY throws InvalidArchiveException before parsing starts.
     */
    public final boolean scanXml(ArchiveEntry entry, BinaryFunction handler) throws CharacterCodingException, XmlPullParserException, InvalidArchiveException {
        entry.getClass();
        XmlPullParser parser = (XmlPullParser) ((ParserFactory) this._secondary).create();
        byte[] data = entry.bytes;
        Integer twoByteMark = 2;
        Integer noMark = 0;

        // Detect the charset from a byte order mark or from the first '<'
        ValuePair detected;
        // The byte order marks EF BB BF (UTF-8), FE FF (UTF-16BE) and FF FE (UTF-16LE) are skipped
        // by their length before decoding. Without a mark, a zero byte next to '<' selects the
        // UTF-16 byte order and nothing is skipped.
        if (XmlSniffer.byteAt(0, data) == 239 && XmlSniffer.byteAt(1, data) == 187 && XmlSniffer.byteAt(2, data) == 191) {
            Integer threeByteMark = 3;
            detected = new ValuePair(KnownCharsets.utf8, threeByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 254 && XmlSniffer.byteAt(1, data) == 255) {
            detected = new ValuePair(KnownCharsets.utf16Be, twoByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 255 && XmlSniffer.byteAt(1, data) == 254) {
            detected = new ValuePair(KnownCharsets.utf16Le, twoByteMark);
        } else if (XmlSniffer.byteAt(0, data) == 0 && XmlSniffer.byteAt(1, data) == 60) {
            detected = new ValuePair(KnownCharsets.utf16Be, noMark);
        } else if (XmlSniffer.byteAt(0, data) == 60 && XmlSniffer.byteAt(1, data) == 0) {
            detected = new ValuePair(KnownCharsets.utf16Le, noMark);
        } else {
            detected = new ValuePair(KnownCharsets.utf8, noMark);
        }

        Charset charset = (Charset) detected.first;
        int markLength = ((Number) detected.second).intValue();
        CharsetDecoder decoder = charset.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // Malformed or unmappable bytes become replacement characters, so bad bytes alter the text
        // instead of aborting the decode.
        CharsetDecoder lenientDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        // Clamped so the wrapped length is never negative.
        int remaining = data.length - markLength;
        String text = lenientDecoder.decode(ByteBuffer.wrap(data, markLength, remaining < 0 ? 0 : remaining)).toString();
        text.getClass();

        RegexPattern declaration = XmlSniffer.encodingDeclaration;
        // Only the first 256 characters are searched for the encoding declaration. A declaration
        // later in the text is not checked.
        String head = TextOps.take(256, text);
        Matcher matcher = declaration.pattern.matcher(head);
        matcher.getClass();
        boolean found = matcher.find(0);
        String declaredEncoding = null;
        GroupMatch match;
        if (!found) {
            match = null;
        } else {
            match = new GroupMatch(matcher, head);
        }
        if (match != null) {
            declaredEncoding = (String) ((GroupValues) match.getGroupValues()).get(1);
        }
        if (declaredEncoding != null) {
            Set allowed = XmlSniffer.allowedEncodings;
            Locale locale = Locale.ROOT;
            locale.getClass();
            // Locale.ROOT keeps the lower-casing independent of the device locale before the
            // lookup in the allowed set.
            String normalized = declaredEncoding.toLowerCase(locale);
            normalized.getClass();
            if (!allowed.contains(normalized)) {
                throw new InvalidArchiveException();
            }
        }
        // Any DOCTYPE or ENTITY text anywhere in the document rejects the entry, so no entity
        // declaration ever reaches the parser.
        if (TextOps.contains(text, "<!DOCTYPE", false) || TextOps.contains(text, "<!ENTITY", false)) {
            throw new InvalidArchiveException();
        }

        parser.setInput(new StringReader(text));
        try {
            int eventType = parser.getEventType();
            int fallbackDepth = 0;
            // Event 1 is END_DOCUMENT, and 2 and 3 are START_TAG and END_TAG.
            for (; eventType != 1; eventType = parser.next()) {
                if (parser.getDepth() > 256) {
                    return false;
                }
                // Content inside Fallback elements is not passed to the handler
                if (eventType == 2 || eventType == 3) {
                    if (XmlSniffer.localName(parser.getName()).equals("Fallback")) {
                        if (eventType == 2) {
                            // A counter rather than a flag, so nested Fallback elements are
                            // skipped until the outermost one closes. The Fallback tags themselves
                            // are never passed to the handler either.
                            fallbackDepth++;
                            continue;
                        }
                        fallbackDepth--;
                        continue;
                    }
                }
                // A handler that returns false ends the scan as a success.
                if (fallbackDepth == 0 && !((Boolean) handler.invoke(parser, eventType)).booleanValue()) {
                    return true;
                }
            }
            // Reaching the end of a truncated entry counts as failure, because part of the
            // document was never seen.
            return !entry.truncated;
        } catch (Exception e) {
        }
        return false;
    }

    }

    // Kind 27: reset and showThumbnail (built only from MultiModelLoader, a Glide copy nothing builds)
    void kind27() {
        /* lines 222-229 */
    @Override
    public final void reset() {
        ByteWindow buf = (ByteWindow) this._primary;
        // The position is moved to the array length under the buffer's own lock.
        synchronized (buf) {
            buf.position = buf.data.length;
        }
    }

        /* lines 1818-1831 */
    @Override
    public final void showThumbnail(BitmapRecycler l, Bitmap bitmap) {
        // With no stored error the bitmap is left alone. With an error it is recycled first and
        // the IOException is rethrown unchecked.
        IOException exception = ((ThumbnailResult) this._secondary).error;
        if (exception == null) {
            return;
        }

        if (bitmap != null) {
            l.recycle(bitmap);
        }
        throw sneakyThrow(exception);
    }

    }

    // getSource and readInto (byte[]/int[] chunk reader; no caller builds it)
    void chunkReaderKind() {
        /* lines 247-261 */
    @Override
    public final InputSource getSource() {
        return (InputSource) this._primary;
    }

    @Override
    public final void readInto(ChunkSource dest, int len) throws IOException {
        int[] tracker = (int[]) this._secondary;
        try {
            dest.read((byte[]) this._primary, tracker[0], len);
            tracker[0] += len;
        } finally {
            dest.close();
        }
    }

    }

    // setVolume, setSpeed, isMuted, isPlaying (gesture host and action; GestureDispatcher, GestureHost, GestureAction exist nowhere)
    void gestureKind() {
        /* lines 1118-1170 */
    @Override
    public final void setVolume(float newGain) {
        GestureDispatcher global = GestureDispatcher.instance;
        GestureHost activePlayer = GestureDispatcher.current();
        if (activePlayer != null) {
            activePlayer.onGestureProgress(this, newGain);
        }
    }

    @Override
    public final void setSpeed(float speed) {
        // Ends the gesture and clears the host's action only if it is still this one.
        GestureAction action = (GestureAction) this._secondary;
        action.inProgress = false;
        GestureDispatcher global = GestureDispatcher.instance;
        GestureHost activePlayer = GestureDispatcher.current();
        if (activePlayer != null) {
            activePlayer.onGestureEnd(this, speed);
        }
        GestureHost envelope = (GestureHost) this._primary;
        if (envelope.activeAction == action) {
            envelope.clearAction();
        }
    }

    @Override
    public final boolean isMuted() {
        // Marks the action as in progress before asking the dispatcher to begin. If refused, the
        // mark is undone, and a cancelled action is also cleared from the host when it is still
        // current.
        GestureAction action = (GestureAction) this._secondary;
        action.inProgress = true;
        GestureDispatcher global = GestureDispatcher.instance;
        boolean paused = global.tryBegin(this);
        if (!paused) {
            action.inProgress = false;
            if (action.cancelled) {
                GestureHost envelope = (GestureHost) this._primary;
                if (envelope.activeAction == action) {
                    envelope.clearAction();
                }
            }
        }
        return paused;
    }

    @Override
    public final boolean isPlaying() {
        GestureAction action = ((GestureHost) this._primary).activeAction;
        GestureAction fromThis = (GestureAction) this._secondary;
        // True only while the host's current action is this one and it is not cancelled.
        return action == fromThis && !fromThis.cancelled;
    }

    }

    // onSuccess and onError (FetchStage and LoadData; no caller builds it)
    void fetchStageKind() {
        /* lines 1347-1396 */
    @Override
    public final void onSuccess(Object response) {
        FetchStage renderer = (FetchStage) this._secondary;
        LoadData request = (LoadData) this._primary;
        LoadData activeRequest = renderer.loadRequest;

        // Results for a request that is no longer the stage's current one are dropped. The
        // comparison is by identity.
        if (activeRequest != null && activeRequest == request) {
            FetchStage targetRenderer = (FetchStage) this._secondary;
            LoadData targetRequest = (LoadData) this._primary;
            CacheStrategy resourceCache = targetRenderer.helper.cacheStrategy;

            // Cacheable data is handed back to the job to be written to the cache first
            if (response != null && resourceCache.isDataCacheable(targetRequest.fetcher.getDataSource())) {
                targetRenderer.dataToCache = response;
                FetchCallback host = targetRenderer.callback;
                // The job is re-run on the unlimited pool or the source pool, depending on the
                // engine, to write the cached data. A null response skips this and is delivered
                // directly.
                host.runReason = 2;
                EngineRef hostExecutor = host.engine;
                (hostExecutor.useUnlimitedPool ? hostExecutor.unlimitedExecutor : hostExecutor.sourceExecutor).execute(host);
                return;
            }

            FetchCallback consumer = targetRenderer.callback;
            CacheKey cacheKey = targetRequest.key;
            DataFetcherRef cachedRequest = targetRequest.fetcher;
            consumer.onDataFetchReady(cacheKey, response, cachedRequest, cachedRequest.getDataSource(), targetRenderer.sourceKey);
        }
    }

    @Override
    public final void onError(Exception exception) {
        FetchStage renderer = (FetchStage) this._secondary;
        LoadData request = (LoadData) this._primary;
        LoadData activeRequest = renderer.loadRequest;

        if (activeRequest != null && activeRequest == request) {
            FetchStage targetRenderer = (FetchStage) this._secondary;
            LoadData targetRequest = (LoadData) this._primary;
            FetchCallback resourceHost = targetRenderer.callback;

            SourceKey localOptions = targetRenderer.sourceKey;
            DataFetcherRef safeTarget = targetRequest.fetcher;

            resourceHost.onDataFetchFailed(localOptions, exception, safeTarget, safeTarget.getDataSource());
        }
    }

    }

    // toString case 9 (MatrixState exists nowhere) and onResult (PendingFrame; no caller builds it)
    void kind9AndFrameKind() {
        /* lines 1836-1845 */
            case 9: {
                MatrixState state = (MatrixState) this._primary;
                String text = "[ ";
                if (state != null) {
                    for (int i = 0; i < 9; i++) {
                        text = new StringBuilder(text).append(((MatrixState) this._primary).values[i]).append(" ").toString();
                    }
                }
                return TextUtil.builderOf(text, "] ").append((MatrixState) this._primary).toString();
            }

        /* lines 1851-1942 */
    @Override
    public final void onResult(PendingFrame message) {
        Image data = message.proxy.acquireImage();
        // A frame with no image is closed and skipped.
        if (data == null) {
            message.close();
            return;
        }

        int heightPar = message.info.getRotationDegrees();
        long capturedTs = SystemClock.elapsedRealtime();
        InputFrame.checkRotation(heightPar);

        int formatCap = data.getFormat();
        // 256 is JPEG and 35 is YUV_420_888. Any other format fails the assertion.
        boolean isCapturable = (formatCap == 256) || (formatCap == 35);
        Assertions.checkArgument(isCapturable, "Only JPEG and YUV_420_888 are supported now");

        Image.Plane[] sourcePlanes = data.getPlanes();
        int heightAdjusted = 0;
        InputFrame processedImage = null;

        if (formatCap == 256) {
            Image.Plane defaultPlane = data.getPlanes()[0];
            Buffer coreBuf = defaultPlane.getBuffer();
            heightAdjusted = coreBuf.limit();

            int currentFormat = data.getFormat();
            boolean typeChk = currentFormat == 256;
            Assertions.checkArgument(typeChk, "Only JPEG is supported now");

            Image.Plane[] jpegPlanes = data.getPlanes();
            int planeLen = 0;
            if (jpegPlanes != null) {
                planeLen = jpegPlanes.length;
            }

            if (planeLen != 1) {
                Checks.illegalArgument("Unexpected image format, JPEG should have exactly 1 image plane");
                return;
            }

            ByteBuffer fillBuf = jpegPlanes[0].getBuffer();
            ((Buffer) fillBuf).rewind();
            int pendingBytes = fillBuf.remaining();
            byte[] payload = new byte[pendingBytes];
            fillBuf.get(payload);

            Bitmap rawBmp = BitmapFactory.decodeByteArray(payload, 0, pendingBytes);
            Bitmap alignedBmp = BitmapUtil.rotate(rawBmp, heightPar, rawBmp.getWidth(), rawBmp.getHeight());
            processedImage = new InputFrame(alignedBmp);
        } else {
            for (Image.Plane entry : sourcePlanes) {
                if (entry.getBuffer() != null) {
                    Buffer iterBuf = entry.getBuffer();
                    ((Buffer) iterBuf).rewind();
                }
            }
            int hBar = data.getWidth();
            int hEnd = data.getHeight();
            processedImage = new InputFrame(data, hBar, hEnd, heightPar);

            Image.Plane yPlane = data.getPlanes()[0];
            // The logged size assumes 4:2:0 sampling, so the Y plane plus half again. Example: a
            // 640×480 Y plane of 307200 bytes logs 460800.
            heightAdjusted = (yPlane.getBuffer().limit() * 3) / 2;
        }

        int finFmt = data.getFormat();
        InputFrame.logFrame(finFmt, 5, capturedTs, data.getHeight(), data.getWidth(), heightAdjusted, heightPar);

        BarcodeScannerImpl ocrClient = (BarcodeScannerImpl) this._secondary;
        TaskImpl ocrFuture = ocrClient.process(processedImage);
        int hWidth = processedImage.width;
        int hHeight = processedImage.height;

        ResultMapper mapping = new ResultMapper(ocrClient, hWidth, hHeight);
        ocrFuture.getClass();
        DirectExecutor defaultExec = ExecutorRefs.DIRECT;
        TaskImpl interceptor = new TaskImpl();

        ContinuationListener customListener = new ContinuationListener(defaultExec, mapping, interceptor);
        // The mapper gets the frame size so results can be mapped to it. Success and failure
        // listeners both run on the direct executor and are given the frame so it can be released.
        ocrFuture.listenerQueue.add(customListener);

        ocrFuture.flushListeners();
        TaggedCallback activeTransformer = new TaggedCallback(message, this, (byte) 4);

        interceptor.addOnSuccessListener(defaultExec, new TaggedListener(activeTransformer, (byte) 13));
        interceptor.addOnFailureListener(defaultExec, new TaggedListener(message, (byte) 14));
    }

    }

    // The constructor's default branch (CountHolder exists nowhere)
    void defaultKind() {
        /* lines 119-121 */
                this._primary = new AtomicReference();
                this._secondary = new CountHolder(0);
                return;

    }
}
