/*
 * Wires a composite node's task into a dependency graph and derives its level from the ranks of
 * the tasks it waits on. linkNode uses the composite's mode to pick which run endpoint of each
 * child feeds this task: 0 is horizontal start, 1 horizontal end, 2 vertical start and 3 vertical
 * end. It records each edge on both tasks, then makes this task a prerequisite of the node's own
 * run start and end. link reads the dependency list that linkNode fills, and setupTasks copies the
 * task's rank back onto the node.
 */
package app.launcher;

public final class DependencyLinker extends BaseLinker {
    public DependencyLinker(INode node) {
        super(node);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void link(Dependency dependency) {
        CompositeNode compositeNode = (CompositeNode) this.node;
        int mode = compositeNode.mode;
        TaskState taskState = this.task;
        // min starts at -1 as a not-yet-set marker, so with no dependencies min stays -1 and max
        // stays 0.
        int max = 0;
        int min = -1;
        for (TaskState dependencyTask : taskState.dependencies) {
            int rank = dependencyTask.rank;
            if (min == -1 || rank < min) {
                min = rank;
            }
            if (max < rank) {
                max = rank;
            }
        }
        // Modes 0 and 2 follow the lowest dependency rank, modes 1 and 3 the highest.
        if (mode == 0 || mode == 2) {
            // Example: dependency ranks 3, 1 and 5 with boundaryRecord 2 give level 3 in modes 0
            // and 2, or level 7 in modes 1 and 3.
            taskState.setLevel(compositeNode.boundaryRecord + min);
        } else {
            taskState.setLevel(compositeNode.boundaryRecord + max);
        }
    }

    @Override
    public final void linkNode() {
        int i = 0;
        INode node = this.node;
        if (!(node instanceof CompositeNode)) {
            return;
        }
        TaskState taskState = this.task;
        // This flag is set before the mode switch, so an unknown mode still leaves it true while
        // adding no edges.
        taskState.id = true;
        CompositeNode compositeNode = (CompositeNode) node;
        int mode = compositeNode.mode;
        boolean includeAll = compositeNode.includeAll;
        // Children in state 8 are skipped unless the composite includes all of them.
        switch (mode) {
            case 0:
                // States 4 to 7 correspond to modes 0 to 3 in order.
                taskState.state = 4;
                while (i < compositeNode.childCount) {
                    INode child = compositeNode.children[i];
                    if (includeAll || child.state != 8) {
                        TaskState childTask = child.horizontalRun.start;
                        // Each edge is stored on both tasks: the child lists this task as a
                        // dependent, and this task lists the child as a dependency.
                        childTask.dependents.add(taskState);
                        taskState.dependencies.add(childTask);
                    }
                    i++;
                }
                // After the children are linked, this task becomes a prerequisite of the start and
                // the end of the node's own run in the same direction.
                addDependency(this.node.horizontalRun.start);
                addDependency(this.node.horizontalRun.end);
                return;
            case 1:
                taskState.state = 5;
                while (i < compositeNode.childCount) {
                    INode child = compositeNode.children[i];
                    if (includeAll || child.state != 8) {
                        TaskState childTask = child.horizontalRun.end;
                        childTask.dependents.add(taskState);
                        taskState.dependencies.add(childTask);
                    }
                    i++;
                }
                addDependency(this.node.horizontalRun.start);
                addDependency(this.node.horizontalRun.end);
                return;
            case 2:
                taskState.state = 6;
                while (i < compositeNode.childCount) {
                    INode child = compositeNode.children[i];
                    if (includeAll || child.state != 8) {
                        TaskState childTask = child.verticalRun.start;
                        childTask.dependents.add(taskState);
                        taskState.dependencies.add(childTask);
                    }
                    i++;
                }
                addDependency(this.node.verticalRun.start);
                addDependency(this.node.verticalRun.end);
                return;
            case 3:
                taskState.state = 7;
                while (i < compositeNode.childCount) {
                    INode child = compositeNode.children[i];
                    if (includeAll || child.state != 8) {
                        TaskState childTask = child.verticalRun.end;
                        childTask.dependents.add(taskState);
                        taskState.dependencies.add(childTask);
                    }
                    i++;
                }
                addDependency(this.node.verticalRun.start);
                addDependency(this.node.verticalRun.end);
                return;
            default:
                return;
        }
    }

    @Override
    public final void reset() {
        this.group = null;
        this.task.linkTarget();
    }

    @Override
    public final void setupTasks() {
        if (this.node instanceof CompositeNode) {
            TaskState taskState = this.task;
            // Modes 0 and 1 store the rank as pixelJointRank, and every other mode, 2 and 3
            // included, stores it as differenceHirerLevel.
            if (((CompositeNode) this.node).mode != 0 && ((CompositeNode) this.node).mode != 1) {
                this.node.differenceHirerLevel = taskState.rank;
            } else {
                this.node.pixelJointRank = taskState.rank;
            }
        }
    }

    /**
     * Makes this linker's task a prerequisite of the given task and records the edge in both
     * tasks' lists.
     */
    public final void addDependency(TaskState taskState) {
        TaskState taskState2 = this.task;
        taskState2.dependents.add(taskState);
        taskState.dependencies.add(taskState2);
    }
}
