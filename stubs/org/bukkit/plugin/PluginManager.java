/*
 * Stand-in for Bukkit's PluginManager: it keeps the registered listeners and calls every
 * @EventHandler method, static ones too, whose one parameter takes the event. An exception thrown
 * by a handler is printed, as the server logs it, and the server goes on.
 */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// as the server does when the plug-in is disabled
	public void unregisterAll() {
		listeners.clear();
	}

	public void callEvent(Object event) {
		// a handler may reload the plug-in, which registers its listeners anew
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						System.out.println("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
						(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
					}
				}
			}
		}
	}
}
