/*
 * A static registry of KeyedTasks keyed by getId. add ignores null and replaces any task with the
 * same id. runTask runs a stored task but leaves it registered.
 */
package adapter.item;

import java.util.HashMap;

public class TaskManager {

    private static HashMap<String, KeyedTask> tasks = new HashMap<>();

    public static void add(KeyedTask task) {
        if (task == null) return;

        tasks.put(task.getId(), task);
    }

    public static void cancel(String id) {
        tasks.remove(id);
    }

    public static void runTask(String taskKey) {
        KeyedTask task = tasks.get(taskKey);
        if (task == null) return;
        task.run();
    }
}
