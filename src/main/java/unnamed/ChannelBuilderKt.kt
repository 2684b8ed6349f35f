/*
 * produce creates a channel whose senders suspend when the buffer is full, wraps it in a
 * CancellableJobHandle with the scope's context, and starts block with that handle as receiver.
 * Code inside the producer can then call awaitClose2 to suspend until the handle completes, with
 * onClose run afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 等待关闭
 * 此挂起函数必须在生产者的上下文中调用。
 * 挂起直到通道关闭，之后（或出错时）运行[onClose]。
 */
suspend fun awaitClose2(producer: CancellableJobHandle, onClose: Action){
    // This is an identity check, so the Job in the context must be this exact handle.
    if (coroutineContext[kotlinx.coroutines.Job] !== producer) throwIllegalState("awaitClose() can only be invoked from the producer context")
    try {
        // 挂起，直到关闭处理器恢复该协程
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cont = ResumableContinuation(1, continuation.intercepted())
            cont.setupCancellation()
            producer.installCompletionHandler(CloseHandler(cont, 1.toByte()))
            cont.awaitResult()
        }
    } finally {
        // Because this is in finally, onClose also runs when the suspension ends by an exception
        // such as cancellation.
        onClose.run()
    }
}

// 创建通道和生产者协程，并启动
fun produce(
    scope: CoroutineScope,
    capacity: Int = 0,
    block: BinaryFunction,
):CancellableJobHandle{
    val channel = ChannelFactory.createChannel(capacity, BufferOverflow.SUSPEND, null, 4)
    val context = ScopeContexts.newContext(scope, EmptyContext.INSTANCE)
    val producer = CancellableJobHandle(context,channel)
    producer.startCoroutine(CoroutineStart.DEFAULT,producer,block)
    return producer
}
