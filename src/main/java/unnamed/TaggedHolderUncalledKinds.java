package unnamed;

/**
 * Kinds of TaggedHolder that no code constructs, and bodies that nothing calls, kept line for
 * line from the first commit. Not compiled (listed in /work/tools/uncalled.txt).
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

            byte[] data = json.toString().getBytes("UTF-8");
            outStream.write(data);
            outStream.close();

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
}
