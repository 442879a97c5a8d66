/* Stand-in of the Bukkit API for running the plug-in here. */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> valores = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copiar;

    public FileConfiguration(File archivo, InputStream porDefecto) throws IOException {
        leer(porDefecto, defaults);
        if (archivo.exists()) {
            try (InputStream entrada = new FileInputStream(archivo)) {
                leer(entrada, valores);
            }
        }
    }

    private static void leer(InputStream entrada, Map<String, Object> destino) {
        Map<String, Object> leido = entrada == null ? null : new Yaml().load(entrada);
        if (leido != null) {
            destino.putAll(leido);
        }
    }

    public String getString(String clave) {
        // Keys match whole here; Bukkit's dotted paths into nested sections are not resolved.
        Object valor = valores.containsKey(clave) ? valores.get(clave) : defaults.get(clave);
        return valor == null ? null : valor.toString();
    }

    /** The options are this configuration's own copyDefaults flag. */
    public FileConfiguration options() {
        // Returns the configuration itself, so copyDefaults gives nothing to chain on, unlike
        // Bukkit's options object.
        return this;
    }

    public void copyDefaults(boolean copiar) {
        this.copiar = copiar;
    }

    public void save(File archivo) throws IOException {
        if (copiar) {
            defaults.forEach(valores::putIfAbsent);
        }
        DumperOptions opciones = new DumperOptions();
        opciones.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        archivo.getParentFile().mkdirs();
        Files.write(archivo.toPath(), new Yaml(opciones).dump(valores).getBytes(StandardCharsets.UTF_8));
    }
}
