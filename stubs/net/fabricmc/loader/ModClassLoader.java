// Stand-in for Fabric Loader: loads the game and the mods through Mixin, as each fabric.mod.json asks.
package net.fabricmc.loader;

import java.io.*;
import java.net.URL;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModClassLoader extends ClassLoader {
	/** The mods' ids, Minecraft's first. */
	public static final List<String> MODS = new ArrayList<>(List.of("minecraft"));
	private static final List<String> CLIENT_ENTRYPOINTS = new ArrayList<>();
	private IMixinTransformer transformer;

	public ModClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("org.norvatra.") || findLoadedClass(name) != null) {
			return super.loadClass(name, resolve);
		}
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			if (transformer == null) {
				boot();
			}
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private void boot() throws IOException {
		System.setProperty("mixin.service", Service.class.getName());
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT).setOption(Option.DEBUG_VERBOSE, true);
		CompatibilityLevel.MAX_SUPPORTED = CompatibilityLevel.JAVA_17;
		for (URL url : Collections.list(getResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
				JsonObject mod = new JsonParser().parse(in).getAsJsonObject();
				MODS.add(mod.get("id").getAsString());
				// Each mixin config and each client entrypoint must be a plain string here, and a
				// fabric.mod.json without mixins or entrypoints.client fails on null. Fabric
				// Loader also accepts object entries and treats both fields as optional.
				mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				mod.getAsJsonObject("entrypoints").getAsJsonArray("client").forEach(entry -> CLIENT_ENTRYPOINTS.add(entry.getAsString()));
			}
		}
		transformer = ((Service) MixinService.getService()).start();
	}

	public static void startClient() {
		for (String name : CLIENT_ENTRYPOINTS) {
			try {
				((ClientModInitializer) Class.forName(name, true, getSystemClassLoader()).getConstructor().newInstance()).onInitializeClient();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(name, e);
			}
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
		private IConsumer<Phase> phases;

		private record Key(String name) implements IPropertyKey {
		}

		IMixinTransformer start() {
			phases.accept(Phase.DEFAULT);
			return getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		@Override public void wire(Phase phase, IConsumer<Phase> phases) { this.phases = phases; }
		@Override public String getName() { return "ModClassLoader"; }
		@Override public boolean isValid() { return true; }
		@Override public IClassProvider getClassProvider() { return null; }
		@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
		@Override public ITransformerProvider getTransformerProvider() { return null; }
		@Override public IClassTracker getClassTracker() { return null; }
		@Override public IMixinAuditTrail getAuditTrail() { return null; }
		@Override public Collection<String> getPlatformAgents() { return List.of(); }
		@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		@Override public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		@Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

		@Override
		public ClassNode getClassNode(String name) throws IOException {
			return getClassNode(name, true, 0);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
			return getClassNode(name, runTransformers, 0);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
		@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	}
}
