package unnamed

/*
 * Members of AppRuleCoroutine that no code calls (updateConnection, resolveCollectionFlow), moved
 * here line for line from AppRuleCoroutine.kt. They name members and classes that exist nowhere in
 * this code (ConnectionState.applyState, CloseableHolder); kept out of the build (listed in
 * build/excluded-sources.txt).
 */
class AppRuleCoroutineUncalledKinds {
    /**
     * 更新连接状态
     */
    suspend fun updateConnection(
        connection: ConnectionState,
        action: ActionBlock,
        state: Boolean
    ) = connection.applyState(state) {
        action.invoke(state)
    }

    suspend fun resolveCollectionFlow(cs: CloseableHolder, flows: LinkedHashSet<String>, allow: Boolean) =
        cs.getControl().resolveFlow(flows, allow).await()
}
