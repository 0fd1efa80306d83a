/*
 * Times nested interceptors by building a tree. enter opens a child node under the current one and
 * stamps its start; exit, exitTo and exitAll close nodes upward and stamp their ends. collectNodes
 * walks the tree once, computes each node's own time net of its children, and caches the list.
 * getDurations and describe format that list by interceptor class name. Because of the cache,
 * nodes entered or closed after the first collection are not reflected.
 */
package app.metrics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okhttp3.Interceptor;

public class TimingTracker {

    /**
     * Cache set by the first collectNodes call; null until then.
     */
    public List<Node> nodes;
    public Node root;
    public Node current;

    public Map<String, Long> getDurations() {
        Map<String, Long> durations = new HashMap<>();
        List<Node> nodesInStackOrder = collectNodes();
        for (Node node : nodesInStackOrder) {
            // Negative durations are left out, such as for a node whose end was never stamped and
            // so still has endTime 0. When two nodes share a class name, the later one in walk
            // order overwrites the earlier.
            if (node.duration >= 0) {
                durations.put(node.interceptor.getClass().getName(),
                        node.duration);
            }
        }
        return durations;
    }

    public static class Node {
        public List<Node> children = new ArrayList<>();
        public Interceptor interceptor;
        public Node parent;

        public long startTime;
        public long endTime;
        public long duration;
    }

    public void enter(Interceptor interceptor) {
        Node n = new Node();
        n.interceptor = interceptor;
        n.startTime = SystemClock.uptimeMillis();
        // With nothing open, the new node becomes root and replaces any earlier root.
        if (current == null) {
            current = n;
            root = n;
        } else {
            current.children.add(n);
            n.parent = current;
            current = n;
        }
    }

    public void exit() {
        // Needs an open node; with current null this throws NullPointerException.
        current.endTime = SystemClock.uptimeMillis();
        current = current.parent;
    }

    public Node getRoot() {
        return root;
    }

    public Node getCurrent() {
        return current;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        List<Node> nodesInStackOrder = collectNodes();
        for (Node node : nodesInStackOrder) {
            if (node.duration >= 0) {
                sb.append(node.interceptor.getClass().getName())
                        .append(":")
                        .append(node.duration)
                        .append(",");
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing comma, giving for example "A:40,B:60".
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public void exitTo(Interceptor to) {
        // Compares interceptors by reference. Every node above the first one holding the given
        // interceptor is closed, and that node stays open; if no node holds it, everything is
        // closed as in exitAll.
        while (current != null && current.interceptor != to) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }

    public List<Node> collectNodes() {
        final List<Node> cached = this.nodes;
        if (cached != null) return cached;

        final List<Node> nodes = new ArrayList<>();
        if (root != null) {
            // Each node's own time excludes the time spent in its children.
            Stack<Node> stack = new Stack<>();
            stack.push(root);
            while (!stack.isEmpty()) {
                Node n = stack.pop();
                if (n != null) {
                    nodes.add(n);

                    // Example: a root spanning 0 to 100 with one child spanning 10 to 70 gives the
                    // root 100 minus 60 = 40 and the child 60.
                    n.duration = n.endTime - n.startTime;
                    // Children are pushed in reverse, so the first one added is popped first. This
                    // yields a pre-order walk in insertion order.
                    for (int i = n.children.size() - 1; i >= 0; i--) {
                        Node c = n.children.get(i);
                        n.duration -= c.endTime - c.startTime;
                        stack.push(c);
                    }
                }
            }
        }
        this.nodes = nodes;
        return nodes;
    }

    public void exitAll() {
        while (current != null) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }
}
