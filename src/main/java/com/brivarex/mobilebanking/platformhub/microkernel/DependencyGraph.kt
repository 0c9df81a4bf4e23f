package com.brivarex.mobilebanking.platformhub.microkernel

import android.annotation.SuppressLint
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.CyclicalPluginDependencyException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.InvalidPluginDependencyException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.PluginDependencyDuplicationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the dependency graph (DAG) between plugins.
 */
@Singleton
class DependencyGraph @Inject constructor() {

    /** Nodes which no other added node depends on. - Represents "root" plugins. */
    var rootNodes: MutableList<Node> = ArrayList()

    /** Nodes which make up this dependency graph. - Represents "all" plugins added to the graph. */
    val allNodes: MutableList<Node> = ArrayList()

    /**
     * Adds a dependency to this dependency graph, based on a pre-existing node (i.e.: plugin).
     * @param nodeName Name of the plugin (Node) to which to add dependencies.
     * @param dependencies List of plugins (Nodes) which are dependencies of [nodeName].
     */
    private fun addExistingNodeToGraph(nodeName: String, dependencies: List<String>) {
        // A node that exists without children was only created as another plugin's dependency, so
        // it may still declare its own.
        if (doesNodeInGraphHaveChildren(nodeName)) {
            throw PluginDependencyDuplicationException(
                "Plugin $nodeName has already been added in this dependency graph and cannot be added again."
            )
        }

        // Not null here, because addDependencies only calls this after isNodePartOfGraph returned
        // true.
        val node = findNodeInGraph(nodeName)!!
        val dependenciesNodes = dependencies.map(::findNodeInGraphOrCreateNewNode)
        // Adding edges would close a loop if this node is reachable from its new dependencies. For
        // example, if A depends on B, declaring B with [A] finds B under A.
        if (cyclicalDependencyExistsInChildrenNodes(
                dependenciesNodes, node
            )
        ) {
            throw CyclicalPluginDependencyException(
                "There is a cyclical dependency in the declaration of dependencies, " +
                    "starting from plugin ${node.name}"
            )
        }
        // This node is not added to rootNodes, because a node in the graph with no children was
        // created as someone's dependency.
        node.childrenNodes += dependenciesNodes
    }

    /**
     * Adds a dependency to this dependency graph.
     * @param nodeName Name of the node (plugin) to which to add dependencies.
     * @param dependencies List of plugins (nodes) which are dependencies of [nodeName].
     */
    @SuppressLint("NewApi")
    private fun addNewNodeToGraph(nodeName: String, dependencies: List<String>) {
        // Unknown dependencies become childless placeholder nodes. They go into allNodes but not
        // rootNodes. The list is mutable so the node can gain children later.
        val dependencies = dependencies.map(::findNodeInGraphOrCreateNewNode).toMutableList()
        val newNode = Node(nodeName, dependencies)

        // Nothing can depend on this node yet, since any earlier reference would have put it in
        // the graph. So it starts as a root.
        rootNodes.add(newNode)
        allNodes.add(newNode)

        // Dependencies stop being roots. For example, adding B with [] gives roots [B], then
        // adding A with [B] gives roots [A].
        newNode.childrenNodes.forEach { node ->
            val rootNodeToRemove = rootNodes.find { it.name == node.name }
            rootNodeToRemove?.let { rootNodes.remove(it) }
        }
    }

    /**
     * Checks if a given node (plugin), represented by [nodeToCheck],
     * contains circular dependencies with the plugins passed in [childrenNodes],
     * by recursively descending into the children nodes.
     * @param childrenNodes Children nodes to check if [nodeToCheck] is in its path.
     * @param nodeToCheck The node we are checking for circular dependencies.
     */
    @SuppressLint("NewApi")
    private fun cyclicalDependencyExistsInChildrenNodes(
        childrenNodes: List<Node>,
        nodeToCheck: Node
    ): Boolean {
        // This recursion ends because every accepted addition keeps the graph acyclic.
        return childrenNodes.any { childNode ->
            childNode.name == nodeToCheck.name ||
                cyclicalDependencyExistsInChildrenNodes(childNode.childrenNodes, nodeToCheck)
        }
    }

    /**
     * Checks if a node in *this* graph has children (dependencies).
     * @param nodeName Name of the node for which to check children; it must exist in *this* graph.
     * @return True if the node with name [nodeName] has dependencies, false otherwise.
     */
    private fun doesNodeInGraphHaveChildren(nodeName: String): Boolean {
        val node = findNodeInGraph(nodeName)!!
        return node.childrenNodes.isNotEmpty()
    }

    /**
     * Tries to find a node based on its name.
     * @param nodeName Name of node to find.
     * @return The node if it could be found, null otherwise
     */
    private fun findNodeInGraph(nodeName: String) = allNodes.find { it.name == nodeName }

    /**
     * Tries to find a node based on its name, if it fails it creates a new instance of that node and adds it to the graph.
     * @param nodeName Name of node to find or to create and add.
     * @return The node if it could be found or created.
     */
    private fun findNodeInGraphOrCreateNewNode(nodeName: String): Node {
        return findNodeInGraph(nodeName) ?: Node(nodeName).also { allNodes.add(it) }
    }

    /**
     * @param nodeName Name of node to search for.
     * @return True if a node with the name of [nodeName] exists in this graph, false otherwise.
     */
    private fun isNodePartOfGraph(nodeName: String): Boolean = allNodes.map { it.name }
        .contains(nodeName)

    /**
     * Adds a dependency to this dependency graph.
     * @param pluginName Name of the plugin to which to add dependencies.
     * @param pluginDependencies List of plugins which are dependencies of [pluginName].
     */
    @SuppressLint("NewApi")
    fun addDependencies(pluginName: String, pluginDependencies: List<String>) {
        // New nodes skip the cycle check, so a direct self-dependency is rejected here for both
        // paths.
        if (pluginDependencies.contains(pluginName)) {
            throw InvalidPluginDependencyException(
                "Plugin $pluginName is not allowed to have itself as a dependency."
            )
        }

        if (isNodePartOfGraph(pluginName)) {
            addExistingNodeToGraph(pluginName, pluginDependencies)
        } else {
            addNewNodeToGraph(pluginName, pluginDependencies)
        }
    }

    /**
     * Nodes store references to their dependencies using [childrenNodes].
     *
     * e.g.:
     * Node 1 has no dependency
     *
     * Node 1
     * childrenNodes = []
     * ---
     *
     * Node 2 depends on Node 1
     *
     * Node 2
     * childrenNodes = [Node 1]
     * ---
     */
    data class Node(val name: String, val childrenNodes: MutableList<Node> = ArrayList())
}
