package unnamed

// The ML Kit vision-common log records and their encoders that CollectionOpenRuleManager.registerEncoders
// names (the library keeps its own private, so they cannot be joined; AppInfo and CameraConfig are nested in
// CollectionOpenRuleManager). Nothing builds these records yet: each type carries no field, so its encoder
// writes nothing.

/** Base of the record encoders below: a record without fields adds nothing to the context. */
abstract class EmptyRecordEncoder : Encoder {
    override fun encode(value: Any?, context: Any?) {
    }
}

class ModelInfo
class ClientInfo
class SessionInfo
class ImageSize
class InferenceTiming
class InferenceResult
class DetectorOptions
class DetectorStats
class ErrorDetails
class EventMetadata
class LoadEvent
class DownloadEvent
class DownloadStatus
class DownloadOptions
class UploadEvent
class RequestEvent
class ResponseEvent
class CacheEvent
class PipelineEvent
class PipelineStage
class PipelineConfig
class FrameEvent
class FrameStats
class FrameSize
class CameraInfo
class ScanEvent
class ScanResult
class ScanOptions
class BarcodeInfo
class TextBlockInfo
class TextLineInfo
class TextElementInfo
class LanguageInfo
class TranslationEvent
class TranslationOptions
class LabelInfo
class LabelOptions
class FaceInfo
class FaceOptions
class PoseInfo
class PoseOptions
class SegmentationInfo
class SegmentationOptions
class ObjectInfo
class ObjectOptions
class TrackingInfo
class TrackingOptions
class LandmarkInfo
class ContourInfo
class ClassificationInfo
class BoundingBoxInfo
class ConfidenceInfo
class AcceleratorInfo
class DelegateInfo
class DelegateOptions
class HardwareInfo
class MemoryInfo
class BatteryInfo
class NetworkInfo
class StorageInfo
class ThreadInfo
class LatencyInfo
class ThroughputInfo
class RuntimeInfo
class RuntimeOptions
class BuildInfo
class PlatformInfo
class AppState
class FeatureInfo
class FeatureUsage
class ApiCallEvent
class ApiCallResult
class ValidationEvent
class ValidationResult
class InitEvent
class ShutdownEvent
class CompletionEvent
class RetryEvent
class TimeoutEvent
class FailureEvent
class WarningEvent
class QuotaEvent
class ConsentInfo
class PrivacyOptions
class SamplingOptions
class BatchInfo
class BatchResult
class QueueInfo
class SchedulerInfo
class TaskInfo
class TaskResult
class InputInfo
class OutputInfo
class TensorInfo
class TensorShape
class BufferInfo
class StreamInfo
class StreamOptions
class AudioInfo
class AudioOptions
class VideoInfo
class VideoOptions
class DocumentInfo
class DocumentOptions
class PageInfo
class RegionInfo
class RotationInfo
class OrientationInfo
class ResolutionInfo
class FormatInfo
class CompressionInfo
class ChecksumInfo
class VersionInfo
class UpdateEvent
class UpdateOptions
class ConfigFetchEvent
class ConfigValue
class ExperimentInfo
class VariantInfo
class MetricSample
class MetricSummary
class CounterValue
class HistogramValue
class DurationValue
class TimestampValue
class LocaleInfo
class UserAction
class ClipDetection
class SmartReplyEvent
class SmartReplyOptions
class EntityInfo
class EntityOptions
class SubjectInfo
class SubjectOptions
class DepthInfo
class DepthOptions

class ModelInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ModelInfoEncoder() } }
class DeviceInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DeviceInfoEncoder() } }
class SessionInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SessionInfoEncoder() } }
class ImageInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ImageInfoEncoder() } }
class ImageSizeEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ImageSizeEncoder() } }
class InferenceTimingEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = InferenceTimingEncoder() } }
class InferenceResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = InferenceResultEncoder() } }
class DetectorOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DetectorOptionsEncoder() } }
class DetectorStatsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DetectorStatsEncoder() } }
class ErrorDetailsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ErrorDetailsEncoder() } }
class EventMetadataEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = EventMetadataEncoder() } }
class LoadEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LoadEventEncoder() } }
class DownloadEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DownloadEventEncoder() } }
class DownloadStatusEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DownloadStatusEncoder() } }
class DownloadOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DownloadOptionsEncoder() } }
class UploadEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = UploadEventEncoder() } }
class RequestEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RequestEventEncoder() } }
class ResponseEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ResponseEventEncoder() } }
class CacheEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CacheEventEncoder() } }
class PipelineEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PipelineEventEncoder() } }
class PipelineStageEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PipelineStageEncoder() } }
class PipelineConfigEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PipelineConfigEncoder() } }
class FrameEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FrameEventEncoder() } }
class FrameStatsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FrameStatsEncoder() } }
class FrameSizeEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FrameSizeEncoder() } }
class CameraInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CameraInfoEncoder() } }
class CameraConfigEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CameraConfigEncoder() } }
class ScanEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ScanEventEncoder() } }
class ScanResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ScanResultEncoder() } }
class ScanOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ScanOptionsEncoder() } }
class BarcodeInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BarcodeInfoEncoder() } }
class TextBlockInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TextBlockInfoEncoder() } }
class TextLineInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TextLineInfoEncoder() } }
class TextElementInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TextElementInfoEncoder() } }
class LanguageInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LanguageInfoEncoder() } }
class TranslationEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TranslationEventEncoder() } }
class TranslationOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TranslationOptionsEncoder() } }
class LabelInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LabelInfoEncoder() } }
class LabelOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LabelOptionsEncoder() } }
class FaceInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FaceInfoEncoder() } }
class FaceOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FaceOptionsEncoder() } }
class PoseInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PoseInfoEncoder() } }
class PoseOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PoseOptionsEncoder() } }
class SegmentationInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SegmentationInfoEncoder() } }
class SegmentationOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SegmentationOptionsEncoder() } }
class ObjectInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ObjectInfoEncoder() } }
class ObjectOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ObjectOptionsEncoder() } }
class TrackingInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TrackingInfoEncoder() } }
class TrackingOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TrackingOptionsEncoder() } }
class LandmarkInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LandmarkInfoEncoder() } }
class ContourInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ContourInfoEncoder() } }
class ClassificationInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ClassificationInfoEncoder() } }
class BoundingBoxInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BoundingBoxInfoEncoder() } }
class ConfidenceInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ConfidenceInfoEncoder() } }
class AcceleratorInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = AcceleratorInfoEncoder() } }
class DelegateInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DelegateInfoEncoder() } }
class DelegateOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DelegateOptionsEncoder() } }
class HardwareInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = HardwareInfoEncoder() } }
class MemoryInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = MemoryInfoEncoder() } }
class BatteryInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BatteryInfoEncoder() } }
class NetworkInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = NetworkInfoEncoder() } }
class StorageInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = StorageInfoEncoder() } }
class ThreadInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ThreadInfoEncoder() } }
class LatencyInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LatencyInfoEncoder() } }
class ThroughputInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ThroughputInfoEncoder() } }
class RuntimeInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RuntimeInfoEncoder() } }
class RuntimeOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RuntimeOptionsEncoder() } }
class BuildInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BuildInfoEncoder() } }
class PlatformInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PlatformInfoEncoder() } }
class AppInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = AppInfoEncoder() } }
class AppStateEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = AppStateEncoder() } }
class FeatureInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FeatureInfoEncoder() } }
class FeatureUsageEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FeatureUsageEncoder() } }
class ApiCallEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ApiCallEventEncoder() } }
class ApiCallResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ApiCallResultEncoder() } }
class ValidationEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ValidationEventEncoder() } }
class ValidationResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ValidationResultEncoder() } }
class InitEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = InitEventEncoder() } }
class ShutdownEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ShutdownEventEncoder() } }
class CompletionEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CompletionEventEncoder() } }
class RetryEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RetryEventEncoder() } }
class TimeoutEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TimeoutEventEncoder() } }
class FailureEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FailureEventEncoder() } }
class WarningEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = WarningEventEncoder() } }
class QuotaEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = QuotaEventEncoder() } }
class ConsentInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ConsentInfoEncoder() } }
class PrivacyOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PrivacyOptionsEncoder() } }
class SamplingOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SamplingOptionsEncoder() } }
class BatchInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BatchInfoEncoder() } }
class BatchResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BatchResultEncoder() } }
class QueueInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = QueueInfoEncoder() } }
class SchedulerInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SchedulerInfoEncoder() } }
class TaskInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TaskInfoEncoder() } }
class TaskResultEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TaskResultEncoder() } }
class InputInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = InputInfoEncoder() } }
class OutputInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = OutputInfoEncoder() } }
class TensorInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TensorInfoEncoder() } }
class TensorShapeEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TensorShapeEncoder() } }
class BufferInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = BufferInfoEncoder() } }
class StreamInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = StreamInfoEncoder() } }
class StreamOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = StreamOptionsEncoder() } }
class AudioInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = AudioInfoEncoder() } }
class AudioOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = AudioOptionsEncoder() } }
class VideoInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = VideoInfoEncoder() } }
class VideoOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = VideoOptionsEncoder() } }
class DocumentInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DocumentInfoEncoder() } }
class DocumentOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DocumentOptionsEncoder() } }
class PageInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = PageInfoEncoder() } }
class RegionInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RegionInfoEncoder() } }
class RotationInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = RotationInfoEncoder() } }
class OrientationInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = OrientationInfoEncoder() } }
class ResolutionInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ResolutionInfoEncoder() } }
class FormatInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = FormatInfoEncoder() } }
class CompressionInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CompressionInfoEncoder() } }
class ChecksumInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ChecksumInfoEncoder() } }
class VersionInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = VersionInfoEncoder() } }
class UpdateEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = UpdateEventEncoder() } }
class UpdateOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = UpdateOptionsEncoder() } }
class ConfigFetchEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ConfigFetchEventEncoder() } }
class ConfigValueEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ConfigValueEncoder() } }
class ExperimentInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ExperimentInfoEncoder() } }
class VariantInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = VariantInfoEncoder() } }
class MetricSampleEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = MetricSampleEncoder() } }
class MetricSummaryEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = MetricSummaryEncoder() } }
class CounterValueEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = CounterValueEncoder() } }
class HistogramValueEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = HistogramValueEncoder() } }
class DurationValueEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DurationValueEncoder() } }
class TimestampValueEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = TimestampValueEncoder() } }
class LocaleInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = LocaleInfoEncoder() } }
class UserActionEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = UserActionEncoder() } }
class GestureEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = GestureEventEncoder() } }
class ClipDetectionEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = ClipDetectionEncoder() } }
class SmartReplyEventEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SmartReplyEventEncoder() } }
class SmartReplyOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SmartReplyOptionsEncoder() } }
class EntityInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = EntityInfoEncoder() } }
class EntityOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = EntityOptionsEncoder() } }
class SubjectInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SubjectInfoEncoder() } }
class SubjectOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = SubjectOptionsEncoder() } }
class DepthInfoEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DepthInfoEncoder() } }
class DepthOptionsEncoder private constructor() : EmptyRecordEncoder() { companion object { @JvmField val INSTANCE = DepthOptionsEncoder() } }
